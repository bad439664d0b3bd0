/*
 * Holds the endpoint, provider, DRM scheme and content id fields read through Gson, and writes
 * them to a Parcel as four strings in fixed order followed by optional custom data.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ApiData(@SerializedName("endpoint") val endpoint: String,
	@SerializedName("providerid") val providerid: String,
	@SerializedName("drmscheme") val drmscheme: String,
	@SerializedName("contentid") val contentid: String,
	@SerializedName("customdata") val customData: CustomData? = null) : Parcelable {
  companion object {
    /**
     * Android looks up this static field by name to rebuild instances, so its reader has to
     * consume values in the order writeToParcel writes them.
     */
    @JvmField val CREATOR: Parcelable.Creator<ApiData> = FourStringItemCreator()
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(p: Parcel, flags: Int) {
    p.apply {
      writeString(endpoint)
      writeString(providerid)
      writeString(drmscheme)
      writeString(contentid)
      // 0 marks missing custom data; otherwise 1 followed by its contents
      if (customData == null) {
        writeInt(0)
      } else {
        writeInt(1)
        customData.writeToParcel(this, flags)
      }
    }
  }
}
