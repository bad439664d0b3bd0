/*
 * A SplashJob whose load configures a b_2 builder through SqsConfigurer and builds a k_2 client.
 * It receives messages with the given h_2, parses each message body as an SqsQueueResponse and
 * posts it to viewModel.messageLiveData.
 */
package app.sqs

import app.model.SqsQueueResponse
import com.selbeto.fenvivan.sqs.SqsViewModel
import f7.k_2
import m5.b_2
import app.queue.h_2
import app.viewmodel.jobs.SplashJob
import com.google.gson.Gson
import kotlin.coroutines.Continuation

class MessageReceiveCoroutine(
    private val viewModel: SqsViewModel,
    private val client: h_2,
    completion: Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = receive()

    suspend fun receive() {
        try {
            val builder = b_2(3)
            SqsConfigurer(viewModel, 1).invoke(builder.p())
            val sqs = builder.build() as k_2

            // use closes the client after receiving, even when an exception is thrown.
            sqs.use { client1 ->
                val result = client1.n(client)
                // Messages with a null body are skipped; postValue lets this run off the main
                // thread.
                result.a?.forEach { message ->
                    message.b?.let {
                        val response = Gson().fromJson(it, SqsQueueResponse::class.java) as SqsQueueResponse
                        viewModel.messageLiveData.postValue(response)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures while creating the client or receiving end the call quietly.
        }
    }
}
