package com.zaltatec.password

import java.security.SecureRandom

/**
 * 密码生成类
 */
class PasswordGenerator {

    private val random = SecureRandom()

    /**
     * Each character is drawn independently from the combined pool, so a checked type may still be
     * missing; e.g. length 6 from lowercase plus digits uses a 36-character pool.
     */
    fun generatePassword(length: Int, includeLowercase: Boolean, includeUppercase: Boolean, includeDigits: Boolean, includeSymbols: Boolean): String {
        val password = StringBuilder()
        var validCharacters = ""
        if (includeLowercase) validCharacters += LOWERCASE_CHARACTERS
        if (includeUppercase) validCharacters += UPPERCASE_CHARACTERS
        if (includeDigits) validCharacters += DIGITS
        if (includeSymbols) validCharacters += SYMBOLS
        // With no type selected there is nothing to draw from; this throws
        // IllegalArgumentException instead.
        require(validCharacters.isNotEmpty()) { "At least one character type must be included" }
        // A length of 0 or below returns an empty string.
        for (i in 0 until length) {
            val randomIndex = random.nextInt(validCharacters.length)
            val randomCharacter = validCharacters[randomIndex]
            password.append(randomCharacter)
        }
        return password.toString()
    }


    companion object {
        private const val LOWERCASE_CHARACTERS = "abcdefghijklmnopqrstuvwxyz"
        private const val UPPERCASE_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        private const val DIGITS = "0123456789"
        private const val SYMBOLS = "!@#$%^&*()_+-=[]{}|;':\"<>,.?/"
    }




}
