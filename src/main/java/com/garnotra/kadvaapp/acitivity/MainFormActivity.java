/*
 * Hosts the form fragments in R.id.container, keyed by class simple name as both tag and back
 * stack name. It starts on FamilyFragment. Back presses pop the fragment stack, except on
 * FamilyFragment or an empty stack, where a two-press, two-second exit prompt runs instead.
 */
package com.garnotra.kadvaapp.acitivity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.fragment.FamilyFragment;

public class MainFormActivity extends AppCompatActivity {
    public boolean exitPending = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_form);
        showFragment(new FamilyFragment());
    }

    public void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Fragments are looked up by class simple name, so at most one fragment per class is found
        // this way, and a new instance of a shown class is discarded.
        Fragment existingFragment = getSupportFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());

        if (existingFragment == null) {
            fragmentTransaction.replace(R.id.container, fragment, fragment.getClass().getSimpleName());
            // add the transaction to the back stack under the fragment's class name
            fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        } else {
            // Re-showing an existing fragment adds no back stack entry, so repeated calls for the
            // same class do not grow the stack.
            fragmentTransaction.replace(R.id.container, existingFragment, fragment.getClass().getSimpleName());
        }
        fragmentTransaction.commit();

    }

    public void popBackStackOrExit() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The first FamilyFragment is itself on the back stack, so the count is at least 1 from
        // startup.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            Fragment fragment = fragmentManager.findFragmentById(R.id.container);
            if (fragment == null) {
                return;
            }
            switch (fragment.getClass().getSimpleName()) {
                // Backing out of FamilyFragment asks to exit instead of popping, which would leave
                // the container empty.
                case "FamilyFragment":
                    confirmExit();
                    return;
            }
            // pop the top back stack entry
            fragmentManager.popBackStack();
        } else {
            confirmExit();
        }
    }

    @Override
    public void onBackPressed() {
        popBackStackOrExit();
    }

    public void confirmExit() {
        // The first press arms the flag and shows a toast; a second press within 2000 ms moves the
        // task back and kills the process.
        if (exitPending) {
            moveTaskToBack(true);
            Process.killProcess(Process.myPid());
            System.exit(0);
        } else {
            exitPending = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }
}
