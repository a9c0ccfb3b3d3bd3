package com.sollano.common.tools

import java.security.MessageDigest

object MD5Utils {

    /**
     * The MD5 sign of the given strings joined in order, as 32 lowercase hex digits.
     */
    fun contentSign(vararg content: String): String =
        MessageDigest.getInstance("MD5").digest(content.joinToString("").toByteArray())
            .joinToString("") { "%02x".format(it) }
}
