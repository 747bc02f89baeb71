package org.app.mydukan.PhoneFinder.PhoneFinderFilter.a;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports single taps on RecyclerView rows without consuming any touch.
 */
public class TapListener implements RecyclerView.OnItemTouchListener {

    GestureDetector gestureDetector;  //Gesture detector object to find out if user has tapped on the screen or not

    private TapListener.OnItemClickListener listener; //Callback notified when an item is tapped
    public interface OnItemClickListener { //This is the interface declaration
        public void onItemClick(View view, int position);
    }



    public TapListener(Context context, TapListener.OnItemClickListener listener) {
        this.listener = listener;


        // Because onSingleTapUp returns true, onTouchEvent reports true only for the event that
        // ends a single tap.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });

    }


    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) //Called for every touch event on the RecyclerView
    {

        View view = rv.findChildViewUnder(e.getX(),e.getY()); // This is used to get a childview for a specified location

        //Below line says if the view is not null and the single tap has happened then do these things
        if(view!=null && listener!=null && gestureDetector.onTouchEvent(e)) {
            // The detector only sees events that land on a row, since the view check runs first.
            listener.onItemClick(view,rv.getChildAdapterPosition(view));  //Passes the tapped view and its position in the list
        }

        // Returning false leaves scrolling and row clicks to the RecyclerView, so onTouchEvent
        // below is never called.
        return false;





    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }


}
