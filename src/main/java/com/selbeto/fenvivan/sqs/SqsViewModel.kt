package com.selbeto.fenvivan.sqs

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fenvivan.callbacks.TaskFunction
import app.holder.FragmentHolder
import app.queue.AnalyticsHelper
import app.queue.DeleteQueueRequest
import app.queue.ReceiveMessageRequest
import app.queue.ReceiveMessageRequestBuilder
import app.sqs.MessageReceiveCoroutine
import app.sqs.SqsConfigurer
import app.tv.cards.CallbackRunnable
import f7.k_2
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import m5.b_2

/**
 * Polls the payment result queue of an order (every 15 seconds, CallbackRunnable kind 1) and
 * posts each result message to messageLiveData.
 */
class SqsViewModel(@JvmField val fragmentHolder: FragmentHolder) : ViewModel() {
    /** The queue's credentials, read from the remote config. */
    @JvmField val credentialsProvider: Lazy<Any?> = lazy { TaskFunction(fragmentHolder, 21).invoke() }
    @JvmField val handler = Handler(Looper.getMainLooper())
    /** The payment result messages. */
    @JvmField val messageLiveData = MutableLiveData<Any?>()
    @JvmField val responseState = messageLiveData
    /** The same results, under the name the payment screen observes them by. */
    @JvmField val sqsServerTimeLiveData = messageLiveData
    /** The time shown while the payment screen waits. */
    @JvmField val serverTime = MutableLiveData<Any?>()

    private fun request(queueUrl: String?): ReceiveMessageRequest {
        val builder = ReceiveMessageRequestBuilder()
        builder.queueUrl = queueUrl
        builder.maxNumberOfMessages = 1
        return ReceiveMessageRequest(builder)
    }

    /** Receives once now, then every 15 seconds until stopPolling. */
    fun startPolling(queueUrl: String?) {
        handler.post(CallbackRunnable(1, this, request(queueUrl)))
    }

    fun stopPolling() {
        handler.removeCallbacksAndMessages(null)
    }

    /** Receives once. */
    fun poll(queueUrl: String?) {
        viewModelScope.launch(Dispatchers.IO) { MessageReceiveCoroutine(this@SqsViewModel, request(queueUrl), null).receive() }
    }

    /** Deletes the order's queue. */
    fun clearQueue(queueUrl: String?) {
        val builder = AnalyticsHelper()
        builder.queueUrl = queueUrl
        viewModelScope.launch(Dispatchers.IO) {
            val client = b_2(3)
            SqsConfigurer(this@SqsViewModel, 0).invoke(client.p())
            (client.build() as k_2).use { it.deleteQueue(DeleteQueueRequest(builder)) }
        }
    }

    /**
     * Clears the waiting time before the payment screen sets it again (update). The poll goes on:
     * after a status check the QR stays open, and a result on the queue still moves the screen on.
     */
    fun reset() {
        serverTime.value = null
    }

    fun update(time: String?) {
        serverTime.value = time
    }

    override fun onCleared() {
        stopPolling()
    }
}
