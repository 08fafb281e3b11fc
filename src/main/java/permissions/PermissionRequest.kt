package permissions

/** The permissions asked for, their request code and the fragment that asks. */
class PermissionRequest(
    val requester: PermissionRequestFragment,
    val permissions: Array<String>,
    val requestCode: Int
) : PermissionInterface
