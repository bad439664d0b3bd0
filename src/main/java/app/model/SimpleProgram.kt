package app.model

/**
 * This data class hold data objects of program related information.
 *
 */
data class SimpleProgram(
    val id: String?,
    val name: String?,
    val channelName: String?,
    val description: String?,
    val metadata: String?,
    val url: String?,
    val startTime: String?,
    val endTime: String?,
    val fenviVanId: String?,
    val geners: String?,
    val certificate: String?,
    val backDropUrl: String?,
    val seo_url: String?,
    val primaryLanguage: String?,
    val providerId: String?
) {
    /**
     * This method returns a string of program related information
     */
    override fun toString(): String {
        // This override replaces the generated toString, so any property added to the constructor
        // must also be added here by hand or it will not appear.
        return "SimpleProgram(id=$id, name=$name, channelName=$channelName, description=$description, metadata=$metadata, url=$url, startTime=$startTime, endTime=$endTime, fenviVanId=$fenviVanId, geners=$geners, certificate=$certificate, backDropUrl=$backDropUrl, seo_url=$seo_url, primaryLanguage=$primaryLanguage, providerId=$providerId)"
    }
}
