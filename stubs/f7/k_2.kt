// Stands in for the AWS SDK's SQS client, which reads the payment result queue of a payment
// service: the calls that the code makes (receiveMessage, deleteQueue) go in SQS's JSON protocol
// to the region's SQS endpoint, as the SDK's own client sends them. In runs and tests,
// -Dbackend.url sends them to the backend stand-in, as it does the app's other requests.
package f7

import app.queue.Message2
import app.queue.MessageBuilder
import app.queue.ReceiveMessageRequest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.Closeable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class k_2(val config: r6.b_2) : Closeable {
    /** receiveMessage: takes up to maxNumberOfMessages (1 when unset) from the request's queue. */
    fun n(request: ReceiveMessageRequest): ReceiveMessageResponse {
        val body = JsonObject()
        body.addProperty("QueueUrl", request.queueUrl)
        body.addProperty("MaxNumberOfMessages", request.maxNumberOfMessages ?: 1)
        request.waitTimeSeconds?.let { body.addProperty("WaitTimeSeconds", it) }
        val answer = call("ReceiveMessage", body)
        val messages = answer.getAsJsonArray("Messages")?.map {
            val m = it.asJsonObject
            val builder = MessageBuilder()
            builder.messageId = m.get("MessageId")?.asString
            builder.receiptHandle = m.get("ReceiptHandle")?.asString
            builder.md5OfBody = m.get("MD5OfBody")?.asString
            builder.body = m.get("Body")?.asString
            Message2(builder)
        }
        return ReceiveMessageResponse(messages ?: emptyList())
    }

    /** deleteQueue: drops the request's queue and what it holds. */
    fun deleteQueue(request: app.queue.DeleteQueueRequest) {
        val body = JsonObject()
        body.addProperty("QueueUrl", request.queueUrl)
        call("DeleteQueue", body)
    }

    /** Sends one action to the region's endpoint; an error answer throws, as the SDK's does. */
    private fun call(action: String, body: JsonObject): JsonObject {
        val request = Request.Builder().url("https://sqs." + config.d + ".amazonaws.com/")
            .header("X-Amz-Target", "AmazonSQS.$action")
            .post(body.toString().toRequestBody("application/x-amz-json-1.0".toMediaType()))
            .build()
        http.newCall(request).execute().use { response ->
            val text = response.body.string()
            if (!response.isSuccessful) throw IllegalStateException("SQS $action: ${response.code} $text")
            return if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        }
    }

    private val http = base.newBuilder().apply {
        System.getProperty("backend.url")?.let { addInterceptor(network.BaseUrlInterceptor(it)) }
    }.build()

    override fun close() {}

    companion object {
        private val base = OkHttpClient()
    }
}

/** The receive's answer: a (the messages). */
class ReceiveMessageResponse(@JvmField val a: List<Message2>?)
