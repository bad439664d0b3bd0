package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.b_2

data class ApiData(@b_2("endpoint") val endpoint: String,
	@b_2("providerid") val providerid: String,
	@b_2("drmscheme") val drmscheme: String,
	@b_2("contentid") val contentid: String,
	@b_2("customdata") val customData: CustomData? = null) : Parcelable {
  companion object {
    /**
     * FourStringItemCreator must read four strings, then the flag, then custom data, matching
     * writeToParcel.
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
