package com.sytenix.farsiurdu;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The launcher activity: it puts GroupList in its window when first created. On a re-creation the
 * fragment manager restores the GroupList that is already there.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new GroupList()).commit();
        }
    }
}
