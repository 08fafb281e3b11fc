package permissions

/** A pending permission request, as the request handler receives it. */
interface PermissionInterface
