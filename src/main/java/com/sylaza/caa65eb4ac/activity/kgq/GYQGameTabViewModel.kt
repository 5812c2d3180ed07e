package com.sylaza.caa65eb4ac.activity.kgq

import androidx.lifecycle.MutableLiveData
import com.sylaza.caa65eb4ac.javabean.GyqTitleBean

class GYQGameTabViewModel {
    private val _data = MutableLiveData<List<GyqTitleBean>>()

    /**
     * Posts the list, so it may run on any thread and observers get it on the main thread.
     */
    inner class OnGyqTitleList : Function1<List<GyqTitleBean>, Unit> {
        override fun invoke(list: List<GyqTitleBean>) {
            _data.postValue(list)
        }
    }

    /**
     * Errors are ignored here; the LiveData keeps its previous value.
     */
    object OnGyqTitleListError : Function1<Throwable, Unit> {

        override fun invoke(e: Throwable) {

        }
    }

}
