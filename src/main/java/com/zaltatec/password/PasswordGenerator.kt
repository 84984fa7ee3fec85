/*
 * Builds random passwords from up to four fixed character sets, using one SecureRandom per
 * generator instance.
 */
package com.zaltatec.password

import java.security.SecureRandom

/**
 * 密码生成类
 */
class PasswordGenerator {

    private val random = SecureRandom()

    /**
     * Characters are drawn from the combined pool; then each checked type gets one random position
     * of its own, so every checked type appears when the length allows it.
     */
    fun generatePassword(length: Int, includeLowercase: Boolean, includeUppercase: Boolean, includeDigits: Boolean, includeSymbols: Boolean): String {
        val password = StringBuilder()
        var validCharacters = ""
        if (includeLowercase) validCharacters += LOWERCASE_CHARACTERS
        if (includeUppercase) validCharacters += UPPERCASE_CHARACTERS
        if (includeDigits) validCharacters += DIGITS
        if (includeSymbols) validCharacters += SYMBOLS
        val kinds = listOf(LOWERCASE_CHARACTERS to includeLowercase, UPPERCASE_CHARACTERS to includeUppercase,
            DIGITS to includeDigits, SYMBOLS to includeSymbols).filter { it.second }.map { it.first }
        // Throws IllegalArgumentException when no set is chosen, which CreatePwdDialog guards
        // against first.
        require(validCharacters.isNotEmpty()) { "At least one character type must be included" }
        // A zero or negative length gives an empty string.
        for (i in 0 until length) {
            val randomIndex = random.nextInt(validCharacters.length)
            val randomCharacter = validCharacters[randomIndex]
            password.append(randomCharacter)
        }
        (0 until length).shuffled(random).zip(kinds).forEach { (pos, kind) ->
            password.setCharAt(pos, kind[random.nextInt(kind.length)])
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
