package com.selbeto.fenvivan.model

import rf.b_2

/** A section of the new & hot page's primary menu; tags is its comma-separated tag list. */
data class PageChildMapping(@b_2("tags") val tags: String? = null)
