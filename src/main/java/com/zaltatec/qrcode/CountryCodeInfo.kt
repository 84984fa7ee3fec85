/*
 * Holds three read-only strings with value-based equals, hashCode and copy.
 */
package com.zaltatec.qrcode

data class CountryCodeInfo(val co: String, val b: String, val n: String)
