/*
 * A map fragment that lays a transparent TouchableWrapper over the map view and calls an optional
 * listener whenever a touch goes down or up. Every event still passes on to the map.
 */
package com.zalribex.ismygym.custom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class ZSFragmentMap extends SupportMapFragment {

    private OnTouchListener mListener;

    public interface OnTouchListener {
        void onTouch();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View layout = super.onCreateView(inflater, parent, savedInstanceState);
        TouchableWrapper frameLayout = new TouchableWrapper(getActivity());
        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((ViewGroup)layout).addView(frameLayout);
        return layout;
    }

    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }

    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                // Only down and up notify, not moves, so a drag gives two calls.
                case MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                    if (mListener != null) {
                        mListener.onTouch();
                    }
                }

            }
            // The event always goes on to the children, so the map still pans and zooms normally.
            return super.dispatchTouchEvent(event);
        }
    }
}
