package app.queue

// The payment poll names the receive request h_2.
typealias h_2 = ReceiveMessageRequest
