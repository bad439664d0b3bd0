/*
 * Describes what a player needs to start one stream: the URL and format, license keys, cookie and
 * header lists, skip-intro and skip-credit times, ad tags and an ad interval, and nested ApiData,
 * all read by Gson under the annotated JSON keys. As a Parcelable, writeToParcel and
 * CREATOR.createFromParcel share one layout that both walk in the same field order. Nested items
 * are written by their own writeToParcel and read back through LicenseKeys.CREATOR,
 * Cookies.CREATOR and ApiData.CREATOR. equals and hashCode cover all eighteen constructor fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only playbackUrl and appStoreLink have no default and are non-null; the header property holds
 * the JSON "headers" list and uses the same element type as cookies.
 */
data class Playback(
    @SerializedName("addSeoUrl") var addSeoUrl: Boolean = false,
    @SerializedName("format") val format: String? = null,
    @SerializedName("playback_url") var playbackUrl: String,
    @SerializedName("appStoreLink") val appStoreLink: String,
    @SerializedName("keys") val keys: List<LicenseKeys>? = null,
    @SerializedName(
        "cookies"
    ) var cookies: List<Cookies>? = null, @SerializedName(
        "headers"
    ) var header: List<Cookies>? = null,

    @SerializedName("skip_intro_start") var skipIntroStart: Long? = null,
    @SerializedName("skip_intro") var skipIntro: Long? = null,
    @SerializedName("skip_credit_start") var skipCreditStart: Long? = null,
    @SerializedName("skip_credit") var skipCredit: Long? = null,
    @SerializedName("daiKey") var daiKey: String? = null,
    @SerializedName("tracking_link") var trackingUrl: String? = null,
    @SerializedName("adtag") var adtag: String? = null,
    @SerializedName("midadtag") var midadtag: String? = null,
    @SerializedName("ad_interval") var ad_interval: String? = null,
    @SerializedName("apiData") var apiData: ApiData? = null,
    @SerializedName("new_registration") var newRegistration: Boolean? = null
) : Parcelable {

    /**
     * Lists use List equality, so keys, cookies and header match only when they hold equal
     * elements in the same order, and a null list never equals an empty one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Playback) return false

        if (addSeoUrl != other.addSeoUrl) return false
        if (format != other.format) return false
        if (playbackUrl != other.playbackUrl) return false
        if (appStoreLink != other.appStoreLink) return false
        if (keys != other.keys) return false
        if (cookies != other.cookies) return false
        if (header != other.header) return false
        if (skipIntroStart != other.skipIntroStart) return false
        if (skipIntro != other.skipIntro) return false
        if (skipCreditStart != other.skipCreditStart) return false
        if (skipCredit != other.skipCredit) return false
        if (daiKey != other.daiKey) return false
        if (trackingUrl != other.trackingUrl) return false
        if (adtag != other.adtag) return false
        if (midadtag != other.midadtag) return false
        if (ad_interval != other.ad_interval) return false
        if (apiData != other.apiData) return false
        if (newRegistration != other.newRegistration) return false

        return true
    }

    override fun hashCode(): Int {
        // The non-null addSeoUrl seeds the hash as 1 or 0, while the nullable newRegistration
        // further down goes through Boolean.hashCode and adds 1231 or 1237, or 0 when null.
        var result = if (addSeoUrl) 1 else 0
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + playbackUrl.hashCode()
        result = 31 * result + appStoreLink.hashCode()
        result = 31 * result + (keys?.hashCode() ?: 0)
        result = 31 * result + (cookies?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + (skipIntroStart?.hashCode() ?: 0)
        result = 31 * result + (skipIntro?.hashCode() ?: 0)
        result = 31 * result + (skipCreditStart?.hashCode() ?: 0)
        result = 31 * result + (skipCredit?.hashCode() ?: 0)
        result = 31 * result + (daiKey?.hashCode() ?: 0)
        result = 31 * result + (trackingUrl?.hashCode() ?: 0)
        result = 31 * result + (adtag?.hashCode() ?: 0)
        result = 31 * result + (midadtag?.hashCode() ?: 0)
        result = 31 * result + (ad_interval?.hashCode() ?: 0)
        result = 31 * result + (apiData?.hashCode() ?: 0)
        result = 31 * result + (newRegistration?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlayBack(addSeoUrl=$addSeoUrl, format=$format, playbackUrl=$playbackUrl, appStoreLink=$appStoreLink, keys=$keys, cookies=$cookies, header=$header, skipIntroStart=$skipIntroStart, skipIntro=$skipIntro, skipCreditStart=$skipCreditStart, skipCredit=$skipCredit, daiKey=$daiKey, trackingUrl=$trackingUrl, adtag=$adtag, midadtag=$midadtag, ad_interval=$ad_interval, apiData=$apiData, newRegistration=$newRegistration)"
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Playback> {
        override fun createFromParcel(parcel: Parcel): Playback {
            // addSeoUrl is a plain 0/1 int with no presence flag, because it can never be null.
            val addSeoUrl = parcel.readInt() != 0
            val format = parcel.readString()
            // A missing playback URL or store link comes back as an empty string, so the non-null
            // constructor parameters are satisfied.
            val playbackUrl = parcel.readString() ?: ""
            val appStoreLink = parcel.readString() ?: ""
            // Each list reads a presence flag, then a count, then that many elements through the
            // element type's CREATOR; if the count differs from what writeToParcel wrote, every
            // later field shifts.
            val keys = if (parcel.readInt() == 0) null else {
                val keysSize = parcel.readInt()
                ArrayList<LicenseKeys>().apply {
                    repeat(keysSize) {
                        add(LicenseKeys.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val cookies = if (parcel.readInt() == 0) null else {
                val cookiesSize = parcel.readInt()
                ArrayList<Cookies>().apply {
                    repeat(cookiesSize) {
                        add(Cookies.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val header = if (parcel.readInt() == 0) null else {
                val headerSize = parcel.readInt()
                ArrayList<Cookies>().apply {
                    repeat(headerSize) {
                        add(Cookies.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // Each skip time is a flag int, followed by a long only when the flag is nonzero; a
            // skipIntroStart of 30000 is stored as 1 then 30000L, and null as a lone 0.
            val skipIntroStart = if (parcel.readInt() == 0) null else parcel.readLong()
            val skipIntro = if (parcel.readInt() == 0) null else parcel.readLong()
            val skipCreditStart = if (parcel.readInt() == 0) null else parcel.readLong()
            val skipCredit = if (parcel.readInt() == 0) null else parcel.readLong()
            // Nullable strings carry no separate flag, since Parcel.readString returns null for a
            // null written by writeString.
            val daiKey = parcel.readString()
            val trackingUrl = parcel.readString()
            val adtag = parcel.readString()
            val midadtag = parcel.readString()
            val ad_interval = parcel.readString()
            // ApiData's body is read by ApiData.CREATOR only when its flag int is set.
            val apiData = if (parcel.readInt() == 0) null else ApiData.CREATOR.createFromParcel(parcel)
            val newRegistration = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            // Arguments are positional, so this list must follow the constructor's property order,
            // or values of the same type land in the wrong field without any error.
            return Playback(
                addSeoUrl,
                format,
                playbackUrl,
                appStoreLink,
                keys,
                cookies,
                header,
                skipIntroStart,
                skipIntro,
                skipCreditStart,
                skipCredit,
                daiKey,
                trackingUrl,
                adtag,
                midadtag,
                ad_interval,
                apiData,
                newRegistration
            )
        }

        override fun newArray(size: Int): Array<Playback?> {
            return arrayOfNulls(size)
        }
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // From here on, each write must mirror the read order in createFromParcel field by field.
        parcel.writeInt(if (addSeoUrl) 1 else 0)
        parcel.writeString(format)
        parcel.writeString(playbackUrl)
        parcel.writeString(appStoreLink)
        
        // let runs only for a non-null list and yields Unit, not null, so the elvis branch writes
        // the 0 flag only when keys itself is null.
        keys?.let { keysList ->
            parcel.writeInt(1)
            parcel.writeInt(keysList.size)
            keysList.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        
        cookies?.let { cookiesList ->
            parcel.writeInt(1)
            parcel.writeInt(cookiesList.size)
            cookiesList.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        
        header?.let { headerList ->
            parcel.writeInt(1)
            parcel.writeInt(headerList.size)
            headerList.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        
        // The same let-or-zero pattern gives each Long the layout flag, value when present and a
        // single 0 when null.
        skipIntroStart?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        
        skipIntro?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        
        skipCreditStart?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        
        skipCredit?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        
        // These strings go out without a presence flag; the matching readString calls recover null
        // directly.
        parcel.writeString(daiKey)
        parcel.writeString(trackingUrl)
        parcel.writeString(adtag)
        parcel.writeString(midadtag)
        parcel.writeString(ad_interval)
        
        // Here the flag is written explicitly and the body only when present, which gives the same
        // layout as the let pattern used for the other nullable values.
        parcel.writeInt(if (apiData != null) 1 else 0)
        apiData?.writeToParcel(parcel, flags)
        
        // true is written as 1, 1, false as 1, 0 and null as a single 0, matching the two-step
        // read at the end of createFromParcel.
        newRegistration?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

}
