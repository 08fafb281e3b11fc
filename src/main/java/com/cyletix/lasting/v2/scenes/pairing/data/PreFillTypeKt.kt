/*
 * Maps each PreFillType to the invitation text a user can send to ask a partner to pair. The
 * JvmName annotation fixes PreFillTypeKt as the Java class name that holds this extension.
 */
@file:JvmName("PreFillTypeKt")

package com.cyletix.lasting.v2.scenes.pairing.data

/**
 * Computed on each access; nothing is cached.
 */
val PreFillType.messageCopy: String
    get() {
        // The when has no else branch, so it must stay exhaustive: adding a PreFillType constant
        // stops compilation until a message is added here. Every message ends with the same
        // request to pair.
        return when (this) {
            PreFillType.LOW_DESIRE -> {
                "Hi love, I know intimacy has been hard lately and I want us to feel closer. This app helps couples find greater satisfaction, together. I’ve downloaded it already. Will you pair with me?"
            }
            PreFillType.STRESS -> {
                "Hi love, I know I’ve let stress take center stage recently and I want to prioritize us. This app helps couples work on their connection in small increments. I’ve downloaded it already. Will you pair with me?"
            }
            PreFillType.CONFLICT -> {
                "Hi love, I know we've been fighting recently, and I want to learn how to do conflict differently. This app helps couples figure out healthier ways to communicate. I’ve downloaded it already. Will you pair with me?"
            }
            PreFillType.DEEPER_COMMUNICATION -> {
                "Hi love, I found this app that has helped thousands of couples navigate communication mismatches. I’ve downloaded it already. Will you pair with me?"
            }
            PreFillType.ROUGH_PATCH -> {
                "Hi love, I know things haven't been great recently, and I want to make things better. This app has saved thousands of relationships. I’ve downloaded it already. Will you pair with me?"
            }
            PreFillType.THERAPY_HESITANT -> {
                "Hi love, I know we’ve talked about therapy in the past. This is different. It’s a DIY therapy tool we can do in five minutes a day. I’ve downloaded it already. Will you pair with me?"
            }
        }
    }
