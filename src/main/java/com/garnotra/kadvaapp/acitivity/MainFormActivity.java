package com.garnotra.kadvaapp.acitivity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.fragment.FamilyFragment;

import d.k.a.k_2;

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
        k_2 ft = (k_2) fragmentManager;
        d.k.a.a fragmentTransaction = new d.k.a.a(ft);
        Fragment existingFragment = getSupportFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());

        if (existingFragment == null) {
            fragmentTransaction.c(R.id.container, fragment, fragment.getClass().getSimpleName(), 2);
            // add the transaction to the back stack under the fragment's class name
            String simpleName = fragment.getClass().getSimpleName();
            if (!fragmentTransaction.i) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            fragmentTransaction.h = true;
            fragmentTransaction.j = simpleName;
        } else {
            fragmentTransaction.c(R.id.container, existingFragment, fragment.getClass().getSimpleName(), 2);
        }
        fragmentTransaction.e(false);

    }

    public void popBackStackOrExit() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        k_2 temp = (k_2) fragmentManager;
        if ((temp.i != null ? temp.i.size() : 0) > 0) {
            FragmentManager fragmentManager2 = getSupportFragmentManager();
            Fragment fragment = fragmentManager2.findFragmentById(R.id.container);
            if (fragment == null) {
                return;
            }
            switch (fragment.getClass().getSimpleName()) {
                case "FamilyFragment":
                    confirmExit();
                    return;
            }
            FragmentManager fragmentManager3 = getSupportFragmentManager();
            k_2 ft = (k_2) fragmentManager3;
            // pop the top back stack entry
            ft.N(ft.new i_2(null, -1, 0), false);
        } else {
            confirmExit();
        }
    }

    @Override
    public void onBackPressed() {
        popBackStackOrExit();
    }

    public void confirmExit() {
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
