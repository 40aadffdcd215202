package app.mining;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.m_2;

import com.eth.you.R;

public class InviteFragment extends m_2 {
    @Override
    public final View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fram_invite, container, false);

        view.findViewById(R.id.ratebtn).setOnClickListener(v -> {
            Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.eth.you"));
            g0(playStoreIntent);
        });
        view.findViewById(R.id.invitebtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);

                String shareText = "Hey! I'm using this Bitcoin Mining App and thought you might like it too. Download it from here: " + "https://play.google.com/store/apps/details?id=com.eth.you";

                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Join me in using this Bitcoin Mining App!");
                sendIntent.putExtra(Intent.EXTRA_TEXT,shareText);
                sendIntent.setType("text/plain");

                Intent sharedIntent =Intent.createChooser(sendIntent, "Invite Friends");
                g0(sharedIntent);
            }
        });

        return view;
    }}
