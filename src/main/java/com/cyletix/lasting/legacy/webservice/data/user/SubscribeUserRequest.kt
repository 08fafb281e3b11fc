/*
 * Holds one subscription code, serialized under the key subscription_code.
 */
package com.cyletix.lasting.legacy.webservice.data.user

import com.google.gson.annotations.SerializedName

class SubscribeUserRequest(@SerializedName("subscription_code")
                           var subscriptionCode: String)
