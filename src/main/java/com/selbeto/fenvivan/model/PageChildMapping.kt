package com.selbeto.fenvivan.model

import com.google.gson.annotations.SerializedName

/** A section of the new & hot page's primary menu; tags is its comma-separated tag list. */
data class PageChildMapping(@SerializedName("tags") val tags: String? = null)
