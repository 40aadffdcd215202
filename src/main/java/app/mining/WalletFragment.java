package app.mining;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.m_2;

import com.eth.you.R;

import app.pay.ui.ButtonClickListener;

public class WalletFragment extends m_2 {
    public AppCompatEditText addressInput, amountInput;
    public database.DatabaseQuery withdrawRequest;

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fram_wallet, container, false);

        addressInput = v.findViewById(R.id.et_wallet);
        amountInput = v.findViewById(R.id.et_amount);
        LinearLayout withdrawBtn = v.findViewById(R.id.ll_withdraw);

        withdrawBtn.setOnClickListener(new ButtonClickListener(this, 1));

        return v;
    }
}
