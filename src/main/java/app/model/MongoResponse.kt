package app.model

import rf.b_2

/**
 * Both fields are non-null, so every instance needs an analytic and a message.
 */
data class MongoResponse (
    @field:b_2("analytic")
    val analytic:Analytic,
    @field:b_2("message")
    val message:String
){
    override fun toString(): String {
        return "MongoResponse(analytic=$analytic, message=$message)"
    }
}
