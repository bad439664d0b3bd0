// Stands in for the AWS SDK's SQS client, which reads the payment result queue of a payment
// service: the queue is empty, so a receive answers no message, unless a test's own call has put
// one on it (send).
package f7

import app.queue.Message2
import app.queue.ReceiveMessageRequest
import java.io.Closeable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

class k_2(val config: r6.b_2) : Closeable {
    /** receiveMessage: takes up to maxNumberOfMessages (1 when unset) from the request's queue. */
    fun n(request: ReceiveMessageRequest): ReceiveMessageResponse {
        val queue = queues[request.queueUrl]
        val messages = ArrayList<Message2>()
        while (messages.size < (request.maxNumberOfMessages ?: 1)) {
            messages.add(queue?.poll() ?: break)
        }
        return ReceiveMessageResponse(messages)
    }

    /** deleteQueue: drops the request's queue and what it holds. */
    fun deleteQueue(request: app.queue.DeleteQueueRequest) {
        queues.remove(request.queueUrl)
    }

    override fun close() {}

    companion object {
        private val queues = ConcurrentHashMap<String?, ConcurrentLinkedQueue<Message2>>()

        @JvmStatic
        fun send(queueUrl: String?, message: Message2) {
            queues.getOrPut(queueUrl) { ConcurrentLinkedQueue() }.add(message)
        }
    }
}

/** The receive's answer: a (the messages). */
class ReceiveMessageResponse(@JvmField val a: List<Message2>?)
