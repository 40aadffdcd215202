/*
 * Hosts one container that shows the mining screen on create, and each of four buttons puts a
 * fresh instance of its screen into that container through show.
 */
package app.mining;

import android.os.Bundle;

import androidx.fragment.app.m_2;
import androidx.fragment.app.p;

import com.eth.you.R;

public class MainActivity extends p {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        show(new MiningFragment());
        findViewById(R.id.btn_mining).setOnClickListener(v -> show(new MiningFragment()));
        findViewById(R.id.btn_wallet).setOnClickListener(v -> show(new WalletFragment()));
        findViewById(R.id.btn_history).setOnClickListener(v -> show(new HistoryFragment()));
        findViewById(R.id.btn_invite).setOnClickListener(v -> show(new InviteFragment()));
    }

    /**
     * commitNow runs the replace synchronously, so the new screen is already in the container when
     * onCreate or the click handler returns; the tests look it up in the container straight after
     * setup.
     */
    private void show(m_2 fragment) {
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }
}
