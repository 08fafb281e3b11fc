/*
 * An empty class with no fields or methods, so only its type carries meaning.
 */
package com.cyletix.lasting.legacy.ui.base.events

class BillingInitializedEvent
