package dispatcher

/** Carries events of type [T] from a view model to the screen that listens to it. */
class EventsDispatcher<T>
