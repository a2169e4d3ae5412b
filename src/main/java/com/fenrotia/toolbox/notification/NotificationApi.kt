package com.fenrotia.toolbox.notification

// Types of the notification feature that the app shell's files name; their members come with the
// feature.

/** The notices service. */
class NotificationApi

/** One notice. */
class Notification

/** A notice source (a category of the list). */
class SourceCategory
