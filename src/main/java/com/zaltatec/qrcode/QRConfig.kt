/*
 * Acts as the shared lookup for the QR feature. It lazily builds and caches the creatable code
 * types, plus a CountryCodeInfo list parsed from the phone_number.json asset. It also turns a
 * scan's format ordinal and text into a TypeInfo and a short display string. Classification goes
 * through getType(format, content), which reads mTypeList, so getTypeData must fill that list
 * before any scan is classified. WIFI and MECARD text is split by pieces and read by field, both
 * honoring backslash escapes, and getContacts, getCard and getShowContent build on them. The rest
 * map small integer ids to logos, color resources, barcode names and ZXing formats, each with a
 * fixed fallback.
 */
package com.zaltatec.qrcode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.zaltatec.damulibrary.BaseApp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.BarcodeFormat
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object QRConfig {

    /**
     * Filled only by getTypeData; getType reads it directly and uses element 0 as its fallback, so
     * the list must be non-empty before either getType overload runs.
     */
    var mTypeList = mutableListOf<TypeInfo>();

    /**
     * Stays empty until getCountryCode parses the asset, and a parse that yields an empty list
     * makes the next call read the file again.
     */
    var mCountryList: List<CountryCodeInfo> = mutableListOf<CountryCodeInfo>();

    /**
     * Builds the ten entries once, with TYPE_TEXT first; later calls return the same list object,
     * so a caller that mutates it changes what getType finds.
     */
    fun getTypeData(): MutableList<TypeInfo> {
        if (mTypeList.isEmpty()) {
            mTypeList = mutableListOf(
                TypeInfo(TypeInfo.TYPE_TEXT, R.string.qrcode_create_text, R.mipmap.qrcode_icon_text),
                TypeInfo(TypeInfo.TYPE_CLIPBOARD, R.string.qrcode_create_clipboard, R.mipmap.qrcode_icon_clipboard),
                TypeInfo(TypeInfo.TYPE_WEBSITE, R.string.qrcode_create_website, R.mipmap.qrcode_icon_web),
                TypeInfo(TypeInfo.TYPE_WIFI, R.string.qrcode_create_wifi, R.mipmap.qrcode_icon_wifi),
                TypeInfo(TypeInfo.TYPE_CONTACTS, R.string.qrcode_create_contacts, R.mipmap.qrcode_icon_contacts),
                TypeInfo(TypeInfo.TYPE_TEL, R.string.qrcode_create_tel, R.mipmap.qrcode_icon_phone),
                TypeInfo(TypeInfo.TYPE_EMAIL, R.string.qrcode_create_email, R.mipmap.qrcode_icon_email),
                TypeInfo(TypeInfo.TYPE_SMS, R.string.qrcode_create_sms, R.mipmap.qrcode_icon_sms),
                TypeInfo(TypeInfo.TYPE_CARD, R.string.qrcode_create_mycard, R.mipmap.qrcode_icon_card),
                TypeInfo(TypeInfo.TYPE_BAR_CODE, R.string.qrcode_create_barcode, R.mipmap.qrcode_icon_barcode)
            );
        }
        return mTypeList;
    }

    /**
     * Reads and parses the asset on first use, keeping the result in mCountryList for later calls.
     */
    fun getCountryCode(): List<CountryCodeInfo> {
        if (mCountryList.isEmpty()) {
            var stringBuilder = StringBuilder();
            var assetManager = BaseApp.instance.assets;
            try {
                // use closes the reader and the asset stream even if reading throws; an
                // IOException is swallowed, leaving whatever text was read up to that point.
                BufferedReader(InputStreamReader(assetManager.open("phone_number.json"))).use { bufferedReader ->
                    var line: String? = ""
                    // Lines are appended without their line breaks, which valid JSON tolerates
                    // because breaks between tokens are only whitespace.
                    while (bufferedReader.readLine().also { line = it } != null) {
                        stringBuilder.append(line)
                    }
                }
            } catch (e: IOException) {
            }
            val json = stringBuilder.toString();
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds CountryCodeInfo objects rather than generic maps.
            val listtype = object : TypeToken<List<CountryCodeInfo>>() {}.type
            mCountryList = Gson().fromJson(json, listtype);
        }
        return mCountryList;
    }

    /**
     * Collects every entry with a matching id but returns only the first; an unknown id falls back
     * to element 0, so getType(999) gives the text entry when the list came from getTypeData.
     */
    fun getType(type: Int): TypeInfo {
        var list = mutableListOf<TypeInfo>();
        for (item in mTypeList) {
            if (item.typeId == type) {
                list.add(item);
            }
        }
        if (list.isNotEmpty()) {
            return list[0];
        } else {
            return mTypeList[0];
        }
    }

    fun getType(format: Int, content: String): TypeInfo {
        // These 2D formats are always treated as plain text, whatever their content.
        if (format == BarcodeFormat.AZTEC.ordinal || format == BarcodeFormat.PDF_417.ordinal || format == BarcodeFormat.DATA_MATRIX.ordinal || format == BarcodeFormat.MAXICODE.ordinal) {
            return QRConfig.getType(TypeInfo.TYPE_TEXT);
        } else if (format == BarcodeFormat.QR_CODE.ordinal) {
            if (content.startsWith("www.") || content.startsWith("http://") || content.startsWith("https://")) {
                return QRConfig.getType(TypeInfo.TYPE_WEBSITE);
            } else if (content.startsWith("WIFI:")) {
                return QRConfig.getType(TypeInfo.TYPE_WIFI);
            } else if (content.startsWith("tel:")) {
                return QRConfig.getType(TypeInfo.TYPE_TEL);
            } else if (content.startsWith("mailto:")) {
                return QRConfig.getType(TypeInfo.TYPE_EMAIL);
            } else if (content.startsWith("smsto:")) {
                return QRConfig.getType(TypeInfo.TYPE_SMS);
            } else if (content.startsWith("MECARD:")) {
                // The count includes the empty piece after a trailing ';':
                // "MECARD:N:A;TEL:1;EMAIL:e;;" has 5 pieces and is a contact, while adding
                // "ADR:x;" makes 6 and a card.
                val split = pieces(content);
                if (split.size > 5) {
                    return QRConfig.getType(TypeInfo.TYPE_CARD);
                } else {
                    return QRConfig.getType(TypeInfo.TYPE_CONTACTS);
                }
            } else {
                return QRConfig.getType(TypeInfo.TYPE_TEXT);
            }
        } else {
            // Any other format ordinal, including the linear formats named in getBarName, is the
            // barcode type.
            return QRConfig.getType(TypeInfo.TYPE_BAR_CODE);
        }
    }

    /**
     * A non-empty file path takes precedence over the id, and BitmapFactory.decodeFile returns
     * null when the file is missing or not an image. Ids 1 to 10 pick a bundled logo; every other
     * id, including 0, returns null, matching the qrcode_logo_null slot getLogoResource uses for
     * 0.
     */
    fun getLogoBitmap(logoid: Int, logoUrl: String): Bitmap? {
        var bitmap: Bitmap? = null;
        if (logoUrl.isNotEmpty()) {
            bitmap = BitmapFactory.decodeFile(logoUrl);
        } else {
            when (logoid) {
                1 -> {
                    bitmap = BitmapFactory.decodeResource(
                        BaseApp.instance.resources,
                        R.mipmap.qrcode_logo_phone
                    );
                }
                2 -> {
                    bitmap = BitmapFactory.decodeResource(
                        BaseApp.instance.resources,
                        R.mipmap.qrcode_logo_twitter
                    );
                }
                3 -> {
                    bitmap = BitmapFactory.decodeResource(
                        BaseApp.instance.resources,
                        R.mipmap.qrcode_logo_facebook
                    );
                }
                4 -> {
                    bitmap =
                        BitmapFactory.decodeResource(BaseApp.instance.resources, R.mipmap.qrcode_logo_ins);
                }
                5 -> {
                    bitmap = BitmapFactory.decodeResource(
                        BaseApp.instance.resources,
                        R.mipmap.qrcode_logo_tiktok
                    );
                }
                6 -> {
                    bitmap =
                        BitmapFactory.decodeResource(BaseApp.instance.resources, R.mipmap.qrcode_logo_youtubu);
                }
                7 -> {
                    bitmap =
                        BitmapFactory.decodeResource(BaseApp.instance.resources, R.mipmap.qrcode_logo_wis);
                }
                8 -> {
                    bitmap = BitmapFactory.decodeResource(BaseApp.instance.resources, R.mipmap.qrcode_logo_p);
                }
                9 -> {
                    bitmap = BitmapFactory.decodeResource(BaseApp.instance.resources, R.mipmap.qrcode_logo_s);
                }
                10 -> {
                    bitmap =
                        BitmapFactory.decodeResource(BaseApp.instance.resources, R.mipmap.qrcode_logo_line);
                }
            }
        }
        return bitmap;
    }

    /**
     * Returns a color resource id, not a color value; ids 0 to 14 map one to one onto damu_color0
     * to damu_color14 and any other id falls back to damu_color0.
     */
    fun getForegroundColor(id: Int): Int {
        var colorId = R.color.damu_color0;
        when (id) {
            0 -> colorId = R.color.damu_color0;
            1 -> colorId = R.color.damu_color1;
            2 -> colorId = R.color.damu_color2;
            3 -> colorId = R.color.damu_color3;
            4 -> colorId = R.color.damu_color4;
            5 -> colorId = R.color.damu_color5;
            6 -> colorId = R.color.damu_color6;
            7 -> colorId = R.color.damu_color7;
            8 -> colorId = R.color.damu_color8;
            9 -> colorId = R.color.damu_color9;
            10 -> colorId = R.color.damu_color10;
            11 -> colorId = R.color.damu_color11;
            12 -> colorId = R.color.damu_color12;
            13 -> colorId = R.color.damu_color13;
            14 -> colorId = R.color.damu_color14;
        }
        return colorId;
    }

    /**
     * Same table as getForegroundColor: 0 to 14 map to damu_color0 to damu_color14 and anything
     * else to damu_color0.
     */
    fun getTextColor(id: Int): Int {
        var colorId = R.color.damu_color0;
        when (id) {
            0 -> colorId = R.color.damu_color0;
            1 -> colorId = R.color.damu_color1;
            2 -> colorId = R.color.damu_color2;
            3 -> colorId = R.color.damu_color3;
            4 -> colorId = R.color.damu_color4;
            5 -> colorId = R.color.damu_color5;
            6 -> colorId = R.color.damu_color6;
            7 -> colorId = R.color.damu_color7;
            8 -> colorId = R.color.damu_color8;
            9 -> colorId = R.color.damu_color9;
            10 -> colorId = R.color.damu_color10;
            11 -> colorId = R.color.damu_color11;
            12 -> colorId = R.color.damu_color12;
            13 -> colorId = R.color.damu_color13;
            14 -> colorId = R.color.damu_color14;
        }
        return colorId;
    }

    /**
     * The background palette is offset by 15, so id 3 gives damu_color18, and ids outside 0 to 9
     * give damu_color15, the same as id 0.
     */
    fun getBackgroundColor(id: Int): Int {
        var colorId = R.color.damu_color15;
        when (id) {
            0 -> colorId = R.color.damu_color15;
            1 -> colorId = R.color.damu_color16;
            2 -> colorId = R.color.damu_color17;
            3 -> colorId = R.color.damu_color18;
            4 -> colorId = R.color.damu_color19;
            5 -> colorId = R.color.damu_color20;
            6 -> colorId = R.color.damu_color21;
            7 -> colorId = R.color.damu_color22;
            8 -> colorId = R.color.damu_color23;
            9 -> colorId = R.color.damu_color24;
        }
        return colorId;
    }

    /**
     * Ids 1 to 10 name the same logos getLogoBitmap decodes, while 0 and unknown ids give
     * qrcode_logo_null.
     */
    fun getLogoResource(id: Int): Int {
        var logoId = R.mipmap.qrcode_logo_null;
        when (id) {
            0 -> logoId = R.mipmap.qrcode_logo_null;
            1 -> logoId = R.mipmap.qrcode_logo_phone;
            2 -> logoId = R.mipmap.qrcode_logo_twitter;
            3 -> logoId = R.mipmap.qrcode_logo_facebook;
            4 -> logoId = R.mipmap.qrcode_logo_ins;
            5 -> logoId = R.mipmap.qrcode_logo_tiktok;
            6 -> logoId = R.mipmap.qrcode_logo_youtubu;
            7 -> logoId = R.mipmap.qrcode_logo_wis;
            8 -> logoId = R.mipmap.qrcode_logo_p;
            9 -> logoId = R.mipmap.qrcode_logo_s;
            10 -> logoId = R.mipmap.qrcode_logo_line
        }
        return logoId;
    }

    /**
     * Covers the linear formats plus PDF_417; QR_CODE, AZTEC and the other 2D formats give an
     * empty string.
     */
    fun getBarName(format: Int): String {
        var name = "";
        name = if (format == BarcodeFormat.CODABAR.ordinal) {
            "CODABAR";
        } else if (format == BarcodeFormat.CODE_39.ordinal) {
            "CODE_39";
        } else if (format == BarcodeFormat.CODE_93.ordinal) {
            "CODE_93";
        } else if (format == BarcodeFormat.CODE_128.ordinal) {
            "CODE_128";
        } else if (format == BarcodeFormat.EAN_8.ordinal) {
            "EAN_8";
        } else if (format == BarcodeFormat.EAN_13.ordinal) {
            "EAN_13";
        } else if (format == BarcodeFormat.ITF.ordinal) {
            "ITF";
        } else if (format == BarcodeFormat.PDF_417.ordinal) {
            "PDF_417";
        } else if (format == BarcodeFormat.RSS_14.ordinal) {
            "RSS_14";
        } else if (format == BarcodeFormat.RSS_EXPANDED.ordinal) {
            "RSS_EXPANDED";
        } else if (format == BarcodeFormat.UPC_A.ordinal) {
            "UPC_A";
        } else if (format == BarcodeFormat.UPC_E.ordinal) {
            "UPC_E";
        } else if (format == BarcodeFormat.UPC_EAN_EXTENSION.ordinal) {
            "UPC_EAN_EXTENSION";
        } else {
            ""
        }
        return name;
    }

    /**
     * Only seven formats are recognised here; any other ordinal, QR_CODE for example, becomes
     * EAN_8 without notice.
     */
    fun getBarcodeFormat(index: Int): BarcodeFormat {
        val format: BarcodeFormat;
        if (index == BarcodeFormat.EAN_8.ordinal) {
            format = BarcodeFormat.EAN_8;
        } else if (index == BarcodeFormat.EAN_13.ordinal) {
            format = BarcodeFormat.EAN_13;
        } else if (index == BarcodeFormat.CODE_39.ordinal) {
            format = BarcodeFormat.CODE_39;
        } else if (index == BarcodeFormat.CODE_93.ordinal) {
            format = BarcodeFormat.CODE_93;
        } else if (index == BarcodeFormat.CODE_128.ordinal) {
            format = BarcodeFormat.CODE_128;
        } else if (index == BarcodeFormat.UPC_A.ordinal) {
            format = BarcodeFormat.UPC_A;
        } else if (index == BarcodeFormat.UPC_E.ordinal) {
            format = BarcodeFormat.UPC_E;
        } else {
            format = BarcodeFormat.EAN_8;
        }
        return format;
    }

    /** A backslash before each character that WIFI and MECARD codes reserve. */
    fun escape(value: String): String = value.replace(Regex("""([\\;,:"])"""), """\\$1""");

    /** The pieces of a WIFI or MECARD code between its unescaped ';', escapes kept. */
    fun pieces(content: String): List<String> {
        // Starts with one empty builder, so an empty string yields [""] and a trailing ';' adds an
        // empty last piece.
        val pieces = mutableListOf(StringBuilder());
        var escaped = false;
        for (c in content) {
            // Escape backslashes stay in the piece text; field removes them afterwards.
            if (c == ';' && !escaped) pieces.add(StringBuilder()) else pieces.last().append(c);
            // The flag is set only after a backslash that is itself unescaped, so in "a\\;b" (two
            // backslashes) the second one clears it and the ';' still splits into "a\\" and "b".
            escaped = c == '\\' && !escaped;
        }
        return pieces.map { it.toString() };
    }

    /** The unescaped value of the field [tag] ("S" in "WIFI:S:home;"), in any order; "" if absent. */
    fun field(content: String, tag: String): String {
        // Drops the scheme before the first ':' ("WIFI" or "MECARD"), then takes the first piece
        // whose tag matches exactly, so a repeated tag yields its first value and tags are
        // case-sensitive.
        val piece = pieces(content.substringAfter(":")).firstOrNull { it.substringBefore(":") == tag } ?: return "";
        // Only the first ':' after the tag is cut, so "ADR:a:b" gives "a:b"; each backslash then
        // drops before the character it escapes, turning "Doe\,John" into "Doe,John".
        return piece.substringAfter(":").replace(Regex("""\\(.)"""), "$1");
    }

    /**
     * CardBean receives the e-mail before the phone, the same argument order getCard uses.
     */
    fun getContacts(content: String): CardBean? {
        val split = pieces(content);
        // Only the count of semicolon-separated fields is checked; a missing field reads as "".
        if (split.size < 3) {
            // "MECARD:N:A;" splits into only two pieces and returns null here even though getType
            // classifies it as a contact, so getShowContent shows an empty name for it.
            return null;
        }
        // Each value is found by its tag, as in "MECARD:N:Alice" giving "Alice".
        val name = field(content, "N");
        val tel = field(content, "TEL");
        val email = field(content, "EMAIL");
        // Address, birthday, organisation and note stay empty for a contact.
        return CardBean(name, email, tel, "", "", "", "");
    }

    /**
     * Besides name, e-mail and phone it reads the address, birthday, organisation and note fields,
     * passed to CardBean in that order.
     */
    fun getCard(content: String): CardBean? {
        val split = pieces(content);
        // getType(format, content) picks the card type as soon as there are more than five
        // fields; a field the card lacks reads as "".
        if (split.size < 6) {
            return null;
        }
        val name = field(content, "N");
        val tel = field(content, "TEL");
        val email = field(content, "EMAIL");
        var address = field(content, "ADR");
        val birthday = field(content, "BDAY");
        val org = field(content, "ORG");
        val note = field(content, "NOTE");
        return CardBean(name, email, tel, address, birthday, org, note);
    }

    /**
     * Classifies the scan with getType(format, content), so mTypeList must already be filled; the
     * result is the raw content, one extracted field, or an empty string.
     */
    fun getShowContent(content: String, format: Int): String {
        val type = QRConfig.getType(
            format, content
        ).typeId;
        var name = content;
        if (type == TypeInfo.TYPE_TEXT || type == TypeInfo.TYPE_WEBSITE) {
            name = content;
        } else if (type == TypeInfo.TYPE_WIFI) {
            // A WIFI code without an S field gives "", not the raw content, because field returns
            // "" rather than throwing.
            try {
                // The S field wherever it stands, so "WIFI:T:WPA;S:home;" gives "home"; the catch
                // keeps the raw content if anything throws.
                name = field(content, "S");
            } catch (e: Exception) {

            }
        } else if (type == TypeInfo.TYPE_CONTACTS) {
            val contacts = QRConfig.getContacts(content);
            if (contacts != null) {
                name = contacts.name;
            } else {
                // A contact with fewer than three pieces shows an empty name instead of its raw
                // text.
                name = "";
            }
        } else if (type == TypeInfo.TYPE_TEL) {
            try {
                // Keeps the text after the last ':', so "tel:+123" gives "+123"; split never
                // returns an empty list, so last() has an element to return.
                val split = content.split(":");
                name = split.last();
            } catch (e: Exception) {

            }
        } else if (type == TypeInfo.TYPE_EMAIL) {
            try {
                var split = content.split(":");
                name = split.last();
            } catch (e: Exception) {

            }
        } else if (type == TypeInfo.TYPE_SMS) {
            try {
                var split = content.split(":");
                // The number sits between the first and second ':', so "smsto:123:hello" gives
                // "123" and drops the message; getType only picks SMS for text starting with
                // "smsto:", so index 1 exists.
                name = split[1];
            } catch (e: Exception) {

            }
        } else if (type == TypeInfo.TYPE_CARD) {
            val card = QRConfig.getCard(content);
            if (card != null) {
                name = card.name;
            } else {
                name = "";
            }
        } else if (type == TypeInfo.TYPE_BAR_CODE) {
            name = content;
        } else {
            // Any other type id, TYPE_CLIPBOARD for example, shows an empty string.
            name = "";
        }
        return name;
    }
}
