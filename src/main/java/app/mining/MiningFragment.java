package app.mining;

import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.m_2;
import androidx.fragment.app.p;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.eth.you.R;

import model.PayItem;
import app.pay.ui.PayAdapter;
import prefs.WalletPrefs;

import java.util.ArrayList;
import java.util.List;

import k2.q_2;
import k2.r_2;
import k2.u_2;

import o4.n_2;

import org.json.JSONObject;

public class MiningFragment extends m_2 {
    public static final int DEFAULT_STATE = 0;

    public LinearLayout startLayout;
    public LinearLayout layout1,layout2,layout3;
    public LinearLayout rot1Layout, rot2Layout, rot3Layout;
    public PayAdapter planAdapter;
    public TextView balanceText, speedText,planText,statusText,displayText, fan1Text, fan2Text,serverText;
    public RecyclerView recyclerView;
    public ImageView clearIcon;
    public TextView startText;
    public TextView tvBlink1, tvBlink2, tvBlink3, tvB4, tvBlink4,tvB1, tvB2, tvB3, tvB5, tvB6;
    public LinearLayout textLayout1,textLayout2;
    public ArrayList<PayItem> planList;
    public ObjectAnimator rotAnimator1, rotAnimator2, rotAnimator3, hammerAnimator;
    public int[] planSpeeds={10, 25, 150, 75, 150,250};
    public float[] planRewards={0.10f,0.20f,0.30f,0.40f,0.50f,0.60f};
    public CountDownTimer satoshiTimer,blinkTimer;
    public int miningState= DEFAULT_STATE;
    public Handler handler;
    public k2.a_2 billingClient;
    public ArrayList purchases;

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fram_home, container, false);
        layout1 = view.findViewById(R.id.ll1);
        layout2 = view.findViewById(R.id.ll2);
        layout3 = view.findViewById(R.id.ll3);
        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.GONE);
        layout3.setVisibility(View.GONE);

        balanceText = view.findViewById(R.id.tv_balance);
        speedText = view.findViewById(R.id.tv_speed);
        startLayout = view.findViewById(R.id.ll_start);
        rot1Layout = view.findViewById(R.id.ll_rot1);
        rot2Layout = view.findViewById(R.id.ll_rot2);
        rot3Layout = view.findViewById(R.id.ll_rot3);

        rotAnimator1 = ObjectAnimator.ofFloat(rot1Layout, "rotation", 0f, 360f);
        rotAnimator1.setDuration(1000);
        rotAnimator1.setRepeatCount(ObjectAnimator.INFINITE);
        rotAnimator1.setInterpolator(new LinearInterpolator());

        rotAnimator2 = ObjectAnimator.ofFloat(rot2Layout, "rotation", 0f, 360f);
        rotAnimator2.setDuration(1000);
        rotAnimator2.setRepeatCount(ObjectAnimator.INFINITE);
        rotAnimator2.setInterpolator(new LinearInterpolator());

        rotAnimator3 = ObjectAnimator.ofFloat(rot3Layout, "rotation", 0f, 360f);
        rotAnimator3.setDuration(3000);
        rotAnimator3.setRepeatCount(ObjectAnimator.INFINITE);
        rotAnimator3.setInterpolator(new LinearInterpolator());

        View hammerView = view.findViewById(R.id.iv_hammer);
        hammerAnimator = ObjectAnimator.ofFloat(hammerView, "rotation", 0f, 60f);
        hammerAnimator.setDuration(300);
        hammerAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        hammerAnimator.setInterpolator(new LinearInterpolator());

        planList = new ArrayList<>();
        planList.add(new PayItem("1_id", "BASIC","     $06 ", R.drawable.min1, "Mining with single piece antminer T9","10.00 Gh/s","Unavailable","8640 Satoshi","Fee : 02 USD"));
        planList.add(new PayItem("2_id", "STANDARD","     $12 ", R.drawable.min2, "Mining with 2 piece antminer T9","25.00 Gh/s","Unavailable","17280 Satoshi","Fee : 04 USD"));
        planList.add(new PayItem("3_id", "PLATINUM","     $24 ", R.drawable.min3, "Mining with 3 piece antminer T9 + Nvidia GeForce GPU mining rigs","150.00 Gh/s","Unavailable","160000 Satoshi","Fee : 06 USD"));
        planList.add(new PayItem("4_id", "ENTERPRISE","     $50 ", R.drawable.min4, "Mining with 4 piece antminer T9","75.00 Gh/s","Available","90000 Satoshi","Fee : 08 USD"));
        planList.add(new PayItem("5_id", "PROFESSIONAL","     $100 ", R.drawable.min5, "Mining with 5 piece antminer T9","150.00 Gh/s","Available","160000 Satoshi","Fee : 10 USD"));
        planList.add(new PayItem("6_id", "PREMIUM","     $200 ", R.drawable.min6, "Mining with 6 piece antminer T9","250.00 Gh/s","Available","320000 Satoshi","Fee : 12 USD"));
        handler = new Handler();
        purchases = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recycler_view);
        serverText = view.findViewById(R.id.tv_server);
        TextView validityText = view.findViewById(R.id.tv_validity);
        planText = view.findViewById(R.id.tv_plan);
        statusText = view.findViewById(R.id.tv_status);
        fan1Text = view.findViewById(R.id.tv_fan1);
        fan2Text = view.findViewById(R.id.tv_fan2);
        clearIcon = view.findViewById(R.id.iv_clear);
        startText = view.findViewById(R.id.tv_start);
        displayText = view.findViewById(R.id.tv_display);
        tvBlink1 = view.findViewById(R.id.tv_blink1);
        tvBlink2 = view.findViewById(R.id.tv_blink2);
        tvBlink3 = view.findViewById(R.id.tv_blink3);
        tvBlink4 = view.findViewById(R.id.tv_blink4);

        tvB1 = view.findViewById(R.id.tv_b1);
        tvB2 = view.findViewById(R.id.tv_b2);
        tvB3 = view.findViewById(R.id.tv_b3);
        tvB4 = view.findViewById(R.id.tv_b4);
        tvB5 = view.findViewById(R.id.tv_b5);
        tvB6 = view.findViewById(R.id.tv_b6);
        textLayout1 = view.findViewById(R.id.ll_text1);
        textLayout2 = view.findViewById(R.id.ll_text2);

        refreshPlanView();

        view.findViewById(R.id.ll_mining).setOnClickListener(new MenuClickListener(this, 0));

        clearIcon.setOnClickListener(new ActionClickListener(this, 0));

        view.findViewById(R.id.ll_upgrade).setOnClickListener(new MenuClickListener(this, 1));

        view.findViewById(R.id.iv_exit).setOnClickListener(new ActionClickListener(this, 1));

        view.findViewById(R.id.iv_back).setOnClickListener(new MenuClickListener(this, 2));

        startLayout.setOnClickListener(new ActionClickListener(this, 2));

        p context = g();
        k2.g_2 purchasesUpdatedListener =
                new k2.g_2() {
                    @Override
                    public void a(k2.d_2 billingResult, List<Purchase> purchases) {
                        if(billingResult.a == 0 && purchases != null) {
                            for (Purchase purchase : purchases) {
                                handlePurchase(purchase);
                            }
                        }
                    }
                };

        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        k2.a_2 builder = new k2.a_2(true, context, purchasesUpdatedListener);
        billingClient =builder;
        connectBilling();

        return view;
    }

    public final void handlePurchase(Purchase purchase) {
        JSONObject purchasedd = purchase.c;
        String purchaseToken ;
        purchaseToken = purchasedd.optString("token", purchasedd.optString("purchaseToken"));
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }

        k2.e_2 acknowledgePurchaseParams =
                new k2.e_2();
        acknowledgePurchaseParams.a = purchaseToken;

        PurchaseHandler listener =  new PurchaseHandler(this, purchase);
        k2.d_2 billingResult;
        if (!billingClient.n()) {
            billingResult = r_2.h;
        } else if (billingClient.s(new k2.j(billingClient, acknowledgePurchaseParams, listener, 3), 30000L, new k2.m_2(listener, acknowledgePurchaseParams, 1), billingClient.o()) != null) {
            return ;
        } else {
            billingResult = billingClient.q();
        }
        listener.onPurchaseResult(billingResult);

    }

    @Override
    public final void J() {
        F = true;

        if (miningState == 1 && !WalletPrefs.getSelectedPlan(g()).equals("5") && !WalletPrefs.getSelectedPlan(g()).equals("4") && !WalletPrefs.getSelectedPlan(g()).equals("3")) {
            stopMining();
        }
    }

    @Override
    public final void K() {
        F = true;

        k2.a_2 billingClient2 = billingClient;
        PurchaseUpdateListener purchasesResponseListener = new PurchaseUpdateListener(this);
        k2.d_2 billingResult;
        if (!billingClient2.n()) {
            billingResult = r_2.h;
        } else if (TextUtils.isEmpty("inapp")) {
            i3.i_2.f("BillingClient", "Please provide a valid product type.");
            billingResult = r_2.d;
        } else {
            if (billingClient2.s(new k2.j(billingClient2, "inapp", purchasesResponseListener, 1), 30000L, new k2.k_2(purchasesResponseListener, 0), billingClient2.o()) != null) {
                return;
            }
            billingResult = billingClient2.q();
        }
        purchasesResponseListener.handlePurchases(billingResult, i3.b_2.h);
    }

    public final void connectBilling() {
        k2.a_2 billingClient = this.billingClient;
        // Once setup succeeds, query the details of the six plan products.
        k2.b_2 billingClientStateListener = new k2.b_2() {
            @Override
            public void a(k2.d_2 setupResult) {
                if (setupResult.a == 0) {
                    MiningFragment host = MiningFragment.this;
                    k2.h_2.b_2.a_2 productBuilder1 = new k2.h_2.b_2.a_2();
                    productBuilder1.a = "1_id";
                    productBuilder1.b = "inapp";
                    k2.h_2.b_2 product1 = productBuilder1.a();
                    k2.h_2.b_2.a_2 productBuilder2 = new k2.h_2.b_2.a_2();
                    productBuilder2.a = "2_id";
                    productBuilder2.b = "inapp";
                    k2.h_2.b_2 product2 = productBuilder2.a();
                    k2.h_2.b_2.a_2 productBuilder3 = new k2.h_2.b_2.a_2();
                    productBuilder3.a = "3_id";
                    productBuilder3.b = "inapp";
                    k2.h_2.b_2 product3 = productBuilder3.a();
                    k2.h_2.b_2.a_2 productBuilder4 = new k2.h_2.b_2.a_2();
                    productBuilder4.a = "4_id";
                    productBuilder4.b = "inapp";
                    k2.h_2.b_2 product4 = productBuilder4.a();
                    k2.h_2.b_2.a_2 productBuilder5 = new k2.h_2.b_2.a_2();
                    productBuilder5.a = "5_id";
                    productBuilder5.b = "inapp";
                    k2.h_2.b_2 product5 = productBuilder5.a();
                    k2.h_2.b_2.a_2 productBuilder6 = new k2.h_2.b_2.a_2();
                    productBuilder6.a = "6_id";
                    productBuilder6.b = "inapp";
                    k2.h_2.b_2 product6 = productBuilder6.a();
                    Object[] products = new Object[6];
                    boolean hasInApp = false;
                    products[0] = product1;
                    products[1] = product2;
                    products[2] = product3;
                    products[3] = product4;
                    products[4] = product5;
                    products[5] = product6;
                    for (int index = 0; index < 6; index++) {
                        if (products[index] == null) {
                            throw new NullPointerException("at index " + index);
                        }
                    }
                    o4.l_2 productList = new o4.l_2<>(products);
                    k2.h_2.a_2 paramsBuilder = new k2.h_2.a_2();
                    if (productList.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }
                    n_2 productIterator = productList.d_5();
                    boolean hasSubs = false;
                    while (true) {
                        o4.a_2 listIterator = (o4.a_2) productIterator;
                        if (!listIterator.hasNext()) {
                            break;
                        }
                        k2.h_2.b_2 product = (k2.h_2.b_2) listIterator.next();
                        hasInApp |= product.b.equals("inapp");
                        hasSubs |= product.b.equals("subs");
                    }
                    if (hasInApp && hasSubs) {
                        throw new IllegalArgumentException("All products should be of the same product type.");
                    }
                    paramsBuilder.a = i3.r_2.x(productList);
                    k2.h_2 productDetailsParams = new k2.h_2(paramsBuilder);
                    k2.a_2 client = host.billingClient;
                    PurchaseUpdateListener detailsListener = new PurchaseUpdateListener(host);
                    ArrayList list;
                    if (!client.n()) {
                        list = new ArrayList<>();
                    } else if (!client.o) {
                        i3.i_2.f("BillingClient", "Querying product details is not supported.");
                        list = new ArrayList<>();
                    } else {
                        if (client.s(new k2.j(client, productDetailsParams, detailsListener, 2), 30000L, new k2.k_2(detailsListener, 1), client.o()) != null) {
                            return;
                        }
                        client.q();
                        list = new ArrayList<>();
                    }
                    detailsListener.scheduleRefresh(list);
                    return;
                }
            }
        };
        if (billingClient.n()) {
            i3.i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            billingClientStateListener.a(r_2.g);
            return;
        }
        int i = billingClient.a;
        if (i == 1) {
            i3.i_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
            billingClientStateListener.a(r_2.c);
            return;
        }
        if (i == 3) {
            i3.i_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            billingClientStateListener.a(r_2.h);
            return;
        }
        billingClient.a = 1;
        b1.a_2 broadcastManager = billingClient.d;
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        u_2 receiver = (u_2) broadcastManager.f;
        Context context = (Context) broadcastManager.e;
        if (!receiver.c) {
            context.registerReceiver((u_2) receiver.d.f, intentFilter);
            receiver.c = true;
        }
        i3.i_2.e("BillingClient", "Starting in-app billing setup.");
        billingClient.g = new q_2(billingClient, billingClientStateListener);
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        List<ResolveInfo> listQueryIntentServices = billingClient.e.getPackageManager().queryIntentServices(intent, 0);
        if (listQueryIntentServices != null && !listQueryIntentServices.isEmpty()) {
            ServiceInfo serviceInfo = listQueryIntentServices.get(0).serviceInfo;
            if (serviceInfo != null) {
                String packageName = serviceInfo.packageName;
                String serviceName = serviceInfo.name;
                if ("com.android.vending".equals(packageName) && serviceName != null) {
                    ComponentName componentName = new ComponentName(packageName, serviceName);
                    Intent intent2 = new Intent(intent);
                    intent2.setComponent(componentName);
                    intent2.putExtra("playBillingLibraryVersion", billingClient.b);
                    if (billingClient.e.bindService(intent2, billingClient.g, 1)) {
                        i3.i_2.e("BillingClient", "Service was bonded successfully.");
                        return;
                    } else {
                        i3.i_2.f("BillingClient", "Connection to Billing service is blocked.");
                    }
                } else {
                    i3.i_2.f("BillingClient", "The device doesn't have valid Play Store.");
                }
            }
        }
        billingClient.a = 0;
        i3.i_2.e("BillingClient", "Billing service unavailable on device.");
        billingClientStateListener.a(r_2.b);
    }

    public final void refreshPlanView() {
        String selectedPmStr = WalletPrefs.getSelectedPlan(g());
        if (!selectedPmStr.equals("-1")) {
            int selectedPlanIndex = Integer.parseInt(selectedPmStr);
            planText.setText(planList.get(selectedPlanIndex).planName);
        }
        double balance = WalletPrefs.getBalance(g());
        String balanceString = String.format("%.2f",(float)balance);
        balanceText.setText(balanceString);
    }

    public final void stopMining() {
        if (satoshiTimer != null) {
            satoshiTimer.cancel();
        }
        if (blinkTimer != null) {
            blinkTimer.cancel();
        }
        miningState = DEFAULT_STATE;
        Toast.makeText(g(), "Mining stopped", Toast.LENGTH_SHORT).show();
        serverText.setText("Not Connected");
        statusText.setText("Not Mining");
        displayText.setText("Not Mining...");
        fan1Text.setText("00.00 Gh/s");
        fan2Text.setText("00.00 Satoshi");
        startText.setText("Start Mining");
        clearIcon.setVisibility(View.VISIBLE);
        rotAnimator1.pause();
        rotAnimator2.pause();
        rotAnimator3.pause();
        hammerAnimator.pause();    // Stop Mining
        speedText.setText("00.00 GH/S");
    }
}
