/*
 * Treats a response as successful only when its status code is exactly 200, so a null code counts
 * as unsuccessful.
 */
@file:JvmName("BaseResponseKt")

package com.cyletix.lasting.data.common.data

fun BaseResponse.isSuccessful() = statusCode != null && statusCode!! == 200
