// Stand-in for AndroidX's Fragment (R8-renamed), handing on to the framework's android.app.Fragment, see README.
package androidx.fragment.app;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Runs on the framework fragment: view creation, pause and resume go on to D, J and K, which do
 * nothing here.
 */
public class m_2 extends Fragment {
    public boolean F;

    public View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void J() {
    }

    public void K() {
    }

    public final p g() {
        return (p) getActivity();
    }

    public final Context k() {
        return getContext();
    }

    public final void g0(Intent intent) {
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return D(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        J();
    }

    @Override
    public void onResume() {
        super.onResume();
        K();
    }
}
