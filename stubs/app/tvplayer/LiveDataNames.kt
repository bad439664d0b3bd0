// Stands in for lifecycle's MutableLiveData.postValue under the name the player's tasks call it by.
package app.tvplayer

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.consume(value: T) = postValue(value)
