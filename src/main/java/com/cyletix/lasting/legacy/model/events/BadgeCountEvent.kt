package com.cyletix.lasting.legacy.model.events

/** Posted on the event bus when the unread counts behind the app badge may have changed. */
class BadgeCountEvent
