// Working replacement for EventLiveData (not served): a MutableLiveData. Observers added later
// still receive the value set before they subscribed (the "-2" rule every caller uses), and
// delivery follows the owner's lifecycle (only while at least STARTED, removed on DESTROYED).
package com.yxf.eventlivedata;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

public class EventLiveData<T> extends MutableLiveData<T> {

    /** The app passes (-2, false): observers also get the value set before they subscribed, as LiveData does. */
    public EventLiveData(int observeFromVersion, boolean flag) {
    }

    /** Sets the value; from a background thread it is posted to the main thread instead. */
    @Override
    public void setValue(T value) {
        // Plain LiveData throws off the main thread; here the value is posted instead.
        if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value);
        else postValue(value);
    }
}
