/*
 * Handles clicks for two screens, picked by the action code given at construction: action 0 treats
 * the target as a pay-plan row holder and starts a purchase, and any other action treats it as a
 * wallet screen and files a withdrawal. For a purchase, the clicked row's position picks a product
 * id from the mining fragment's plan list. The matching purchases entry is wrapped into flow
 * parameters and checked against the billing client's flags. A bundle built from them goes to a
 * background call, and the pending intent it returns is launched through ProxyBillingActivity. For
 * a withdrawal, the typed address and amount are validated, the amount is taken off the stored
 * balance, and a pending record is written under the user's id.
 */
package app.pay.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import i3.p;
import i3.r_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import k2.f;
import k2.j;

import o4.m_2;

import app.mining.MiningFragment;
import app.mining.WalletFragment;

import prefs.WalletPrefs;

import database.DatabaseClient;

/**
 * One class serves several buttons through a target and an action code, so the cast in onClick
 * must match the code given, or a ClassCastException is thrown on the click.
 */
public final class ButtonClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 runs the purchase flow, and every other value runs the
     * withdrawal form.
     */
    public final int action;
    /**
     * A PayAdapter.PayViewHolder when action is 0, otherwise a WalletFragment; it is held untyped
     * and cast on each click.
     */
    public final Object target;

    /**
     * Takes the target first and the action second, as in new ButtonClickListener(this, 0) from
     * PayAdapter.
     */
    public ButtonClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.action) {
            case 0: {
                // Builds the billing flow parameters for the selected plan and launches the purchase.
                PayAdapter.PayViewHolder payViewHolder = (PayAdapter.PayViewHolder) obj;
                // getAdapter reaches the enclosing adapter, whose fragment holds the plan list,
                // the purchases list and the billing client used below.
                MiningFragment miningFragment = payViewHolder.getAdapter().fragment;
                int position = payViewHolder.e();
                // The row position indexes planList, so the plan list must be in the same order as
                // the displayed rows for the right product id to be picked.
                String str = miningFragment.planList.get(position).productId;
                int i = 0;

                // Linear search for the purchases entry whose c equals the product id. The bound
                // is planList's size, so purchases needs at least that many entries or get(i)
                // throws IndexOutOfBoundsException. Every path after a match returns or throws, so
                // only the first match is used.
                while (i < miningFragment.planList.size()) {
                    if (!((f) miningFragment.purchases.get(i)).c.equals(str)) {
                        i++;
                        continue;
                    }
                    f productDetails = (f) miningFragment.purchases.get(i);
                    k2.c_2.a_2.a_3 paramsBuilder = new k2.c_2.a_2.a_3();
                    paramsBuilder.a = productDetails;
                    // The offer token is copied only when a() is non-null; otherwise b keeps
                    // whatever the builder starts with, and the requireNonNull check below throws
                    // if that is null.
                    if (productDetails.a() != null) {
                        Objects.requireNonNull(productDetails.a());
                        paramsBuilder.b = productDetails.a().a;
                    }
                    Objects.requireNonNull(paramsBuilder.a,
                            "ProductDetails is required for constructing ProductDetailsParams.");
                    Objects.requireNonNull(paramsBuilder.b, "offerToken is required for constructing ProductDetailsParams.");
                    k2.c_2.a_2 productParams = new k2.c_2.a_2(paramsBuilder);

                    m_2 singletonIterable = new m_2<>(productParams);
                    ArrayList arrayList = new ArrayList<>(singletonIterable);

                    // These empty, null, type and package-name checks each throw
                    // IllegalArgumentException, which is not caught anywhere in this method.
                    boolean hasProducts = !arrayList.isEmpty();
                    if (!hasProducts) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    k2.c_2.a_2 firstParams = (k2.c_2.a_2) arrayList.get(0);
                    for (int index = 0; index < arrayList.size(); index++) {
                        k2.c_2.a_2 params = (k2.c_2.a_2) arrayList.get(index);
                        if (params == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                        // Products after the first must share the first one's type in d, except
                        // that a type of 'play_pass_subs' is let through.
                        if (index != 0 && !params.a.d.equals(firstParams.a.d) && !params.a.d.equals("play_pass_subs")) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                    String packageName = firstParams.a.b();
                    for (k2.c_2.a_2 params : (ArrayList<k2.c_2.a_2>) arrayList) {
                        // The package-name comparison is skipped whenever either the first or the
                        // current product's type is 'play_pass_subs'.
                        if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                                && !packageName.equals(params.a.b())) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }

                    k2.c_2 flowParams = new k2.c_2();
                    // flowParams.a is true when the first product's b() is non-empty, and it later
                    // counts as an extra parameter in the support check.
                    flowParams.a = hasProducts && !((k2.c_2.a_2) arrayList.get(0)).a.b().isEmpty();
                    flowParams.b = null;
                    flowParams.c = null;
                    // Both calls test null, and TextUtils.isEmpty(null) is true, so both flags are
                    // false and this exception is never thrown here.
                    boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                    boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                    if (hasOldPurchase && hasExternalTransactionId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    // A null token and a b of 0 mean neither oldSkuPurchaseToken nor prorationMode
                    // is put into the bundle later.
                    k2.c_2.b_2 updateParams = new k2.c_2.b_2();
                    updateParams.a = null;
                    updateParams.b = 0;
                    flowParams.d = updateParams;
                    // f stays empty, so skuList below is empty and the product-params branch
                    // builds the bundle.
                    flowParams.f = new ArrayList<>();
                    flowParams.g = false;
                    flowParams.e = r_2.x(arrayList);

                    k2.a_2 billingClient = miningFragment.billingClient;
                    Activity activity = miningFragment.g();

                    // When n() is false, k2.r_2.h is passed to billingClient.p and the purchase
                    // stops before any bundle is built.
                    if (!billingClient.n()) {
                        billingClient.p(k2.r_2.h);
                        return;
                    }
                    ArrayList skuList = new ArrayList<>();
                    skuList.addAll(flowParams.f);
                    r_2 productParamsList = flowParams.e;
                    Iterator skuIterator = skuList.iterator();
                    // With skuList empty, skuDetails is null, so the throw below is not reached
                    // and firstProduct supplies the id and type.
                    SkuDetails skuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                    p paramsIterator = (p) productParamsList.listIterator(0);
                    k2.c_2.a_2 firstProduct = (k2.c_2.a_2) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                    if (skuDetails != null) {
                        throw null;
                    }
                    f firstDetails = firstProduct.a;
                    String productId = firstDetails.c;
                    String productType = firstDetails.d;

                    // Each guard compares a requested feature with a billing client flag; on a
                    // mismatch it logs, passes a specific k2.r_2 result to billingClient.p and
                    // returns. For example, type 'subs' with h false stops here with k2.r_2.j.
                    if (productType.equals("subs") && !billingClient.h) {
                        i3.i_2.f("BillingClient", "Current client doesn't support subscriptions.");
                        billingClient.p(k2.r_2.j);
                        return;
                    }
                    // The request counts as having extra params unless b and c are null, d.b is 0,
                    // and a and g are false. A non-empty package name from the first product sets
                    // a, so then j must be true.
                    if (!(flowParams.b == null && flowParams.c == null && flowParams.d.b == 0 && !flowParams.a && !flowParams.g)
                            && !billingClient.j) {
                        i3.i_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                        billingClient.p(k2.r_2.e);
                        return;
                    }
                    if (skuList.size() > 1 && !billingClient.n) {
                        i3.i_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                        billingClient.p(k2.r_2.k);
                        return;
                    }
                    if (!productParamsList.isEmpty() && !billingClient.o) {
                        i3.i_2.f("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        billingClient.p(k2.r_2.m);
                        return;
                    }

                    Callable callable;
                    // With j set, a full bundle is built for the k2.i_2 callable; otherwise only
                    // the client, product id, type and 0 go to the j callable.
                    if (billingClient.j) {
                        boolean pendingPurchasesEnabled = billingClient.k;
                        boolean pendingPurchasesSupported = billingClient.p;
                        boolean alternativeBilling = billingClient.q;
                        String libraryVersion = billingClient.b;
                        Bundle bundle = new Bundle();
                        // Keys are added only for values that are set; most sources in this flow
                        // are null or defaults, so those keys are left out.
                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                        int prorationMode = flowParams.d.b;
                        if (prorationMode != 0) {
                            bundle.putInt("prorationMode", prorationMode);
                        }
                        if (!TextUtils.isEmpty(flowParams.b)) {
                            bundle.putString("accountId", flowParams.b);
                        }
                        if (!TextUtils.isEmpty(flowParams.c)) {
                            bundle.putString("obfuscatedProfileId", flowParams.c);
                        }
                        if (flowParams.g) {
                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putStringArrayList("skusToReplace",
                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                        }
                        if (!TextUtils.isEmpty(flowParams.d.a)) {
                            bundle.putString("oldSkuPurchaseToken", flowParams.d.a);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("oldSkuPurchaseId", null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("originalExternalTransactionId", null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("paymentsPurchaseParams", null);
                        }
                        // enablePendingPurchases needs both billingClient.k and billingClient.p to
                        // be true.
                        if (pendingPurchasesEnabled && pendingPurchasesSupported) {
                            bundle.putBoolean("enablePendingPurchases", true);
                        }
                        if (alternativeBilling) {
                            bundle.putBoolean("enableAlternativeBilling", true);
                        }

                        // skuList is empty in this flow, so the else branch below runs.
                        if (!skuList.isEmpty()) {
                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                            Iterator skuIterator2 = skuList.iterator();
                            if (skuIterator2.hasNext()) {
                                Objects.requireNonNull((SkuDetails) skuIterator2.next());
                                throw null;
                            }
                            if (!skuDetailsTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                            }
                            if (skuList.size() > 1) {
                                ArrayList<String> additionalSkus = new ArrayList<>(skuList.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuList.size() - 1);
                                if (1 < skuList.size()) {
                                    Objects.requireNonNull((SkuDetails) skuList.get(1));
                                    throw null;
                                }
                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                        } else {
                            // Builds parallel lists over every product params entry: each offer
                            // token, each non-empty f value as a details token, and the id and
                            // type of every product after the first. With one product,
                            // additionalSkus stays empty and is not added.
                            ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                            ArrayList<String> offerTokens = new ArrayList<>();
                            for (int index = 0; index < productParamsList.size(); index++) {
                                k2.c_2.a_2 params = (k2.c_2.a_2) productParamsList.get(index);
                                f paramsDetails = params.a;
                                if (!paramsDetails.f.isEmpty()) {
                                    skuDetailsTokens.add(paramsDetails.f);
                                }
                                offerTokens.add(params.b);
                                if (index > 0) {
                                    additionalSkus.add(((k2.c_2.a_2) productParamsList.get(index)).a.c);
                                    additionalSkuTypes.add(((k2.c_2.a_2) productParamsList.get(index)).a.d);
                                }
                            }
                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                            if (!skuDetailsTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                            }
                            if (!additionalSkus.isEmpty()) {
                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                        }

                        // The product-params branch always adds SKU_OFFER_ID_TOKEN_LIST, so such
                        // purchases also need billingClient.l, otherwise k2.r_2.l is reported.
                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.l) {
                            billingClient.p(k2.r_2.l);
                            return;
                        }
                        if (skuDetails != null) {
                            throw null;
                        }
                        boolean hasPackageName;
                        // hasPackageName records whether skuPackageName was added, and it decides
                        // whether API version 15 can be picked below.
                        if (!TextUtils.isEmpty(firstProduct.a.b())) {
                            bundle.putString("skuPackageName", firstProduct.a.b());
                            hasPackageName = true;
                        } else {
                            hasPackageName = false;
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("accountName", null);
                        }
                        Intent intent = activity.getIntent();
                        // When the activity's intent carries PROXY_PACKAGE, its name and installed
                        // versionName are added. A package the PackageManager cannot find is
                        // recorded as 'package not found' instead of stopping the purchase.
                        if (intent == null) {
                            i3.i_2.f("BillingClient", "Activity's intent is null.");
                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                            String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                            bundle.putString("proxyPackage", proxyPackage);
                            try {
                                bundle.putString("proxyPackageVersion",
                                        billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                            } catch (PackageManager.NameNotFoundException e) {
                                bundle.putString("proxyPackageVersion", "package not found");
                            }
                        }
                        // The first matching rule wins: 17 when o is set and product params exist,
                        // else 15 when m is set and a package name was added, else 9 when k is
                        // set, else 6. For example, o false, m true and a package name present
                        // give 15.
                        int apiVersion = billingClient.o && !productParamsList.isEmpty() ? 17
                                : billingClient.m && hasPackageName ? 15 : billingClient.k ? 9 : 6;
                        callable = new k2.i_2(billingClient, apiVersion, productId, productType, flowParams, bundle);
                    } else {
                        callable = new j(billingClient, productId, productType, 0);
                    }

                    // The callable is handed to billingClient.s with 5000 ms, and the wait below
                    // also gives up after 5000 ms.
                    Future future = billingClient.s(callable, 5000L, null, billingClient.c);

                    try {
                        Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                        // A non-zero response code is wrapped with its debug message into a k2.d_2
                        // and passed to billingClient.p. Zero means BUY_INTENT holds the pending
                        // intent to launch.
                        int responseCode = i3.i_2.a(bundle, "BillingClient");
                        String debugMessage = i3.i_2.d(bundle, "BillingClient");

                        if (responseCode != 0) {
                            i3.i_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                            k2.d_2 billingResult = new k2.d_2();
                            billingResult.a = responseCode;
                            billingResult.b = debugMessage;
                            billingClient.p(billingResult);
                            return;
                        }

                        // ProxyBillingActivity is started from the fragment's activity and gets
                        // the pending intent under BUY_INTENT.
                        Intent intent = new Intent(activity, ProxyBillingActivity.class);
                        intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                        activity.startActivity(intent);
                    } catch (TimeoutException | CancellationException e) {
                        i3.i_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                        billingClient.p(k2.r_2.i);
                        return;
                    } catch (Exception e) {
                        i3.i_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                        billingClient.p(k2.r_2.h);
                        return;
                    }
                    return;
                }
                // Reached only when no purchases entry matched the product id, so the click has no
                // effect.
                return;
            }
            default: {
                // Any action other than 0 runs the withdrawal form, and the target must be a
                // WalletFragment.
                WalletFragment walletFragment = (WalletFragment) obj;
                String address = walletFragment.addressInput.getText().toString().trim();
                String amountText = walletFragment.amountInput.getText().toString().trim();

                // Both trimmed fields must be non-empty; otherwise 'Enter all the fields' is
                // shown.
                if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(amountText)) {
                    boolean valid = true;

                    int length = amountText.length();

                    // Accepts ASCII digits only, so a sign, decimal point or inner space fails.
                    // For example, '250000' passes and '2.5' shows 'Enter valid amount'.
                    for (int index = 0; index < length; index++) {

                        if (amountText.charAt(index) < '0' || amountText.charAt(index) > '9') {
                            Toast.makeText(walletFragment.g(), "Enter valid amount", Toast.LENGTH_SHORT).show();
                            valid = false;
                            break;
                        }
                    }
                    if (valid) {
                        int amount;
                        try {
                            amount = Integer.parseInt(amountText);
                        } catch (NumberFormatException e) {
                            // Digits only, but too large for an int.
                            Toast.makeText(walletFragment.g(), "Enter valid amount", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Amounts below 200000 are refused. For example, 199999 shows the minimum
                        // message and 200000 passes.
                        if (amount < 200000) {
                            Toast.makeText(walletFragment.g(), "Minimum withdraw is 200000 Satoshi", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The balance is a double, so the amount is widened for both the
                        // comparison and the subtraction.
                        double balance = WalletPrefs.getBalance(walletFragment.g());
                        if (balance >= amount) {
                            SharedPreferences.Editor editor = walletFragment.g().getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit();
                            // The new balance is stored under 'satoshi' as the raw bits of the
                            // double, so it must be read back with Double.longBitsToDouble. For
                            // example, 300000 minus 200000 stores the bits of 100000.0.
                            editor.putLong("satoshi", Double.doubleToRawLongBits(balance - amount));
                            editor.apply();
                            // The record path ends in the current Unix time in seconds, so two
                            // requests from one user in the same second share a path. title reads
                            // the clock again and can differ from the key by one second.
                            walletFragment.withdrawRequest = DatabaseClient.getInstance().getReference().child("withdraw_details").child(WalletPrefs.getUserId(walletFragment.g())).child(String.valueOf(System.currentTimeMillis() / 1000L));
                            walletFragment.withdrawRequest.child("wallet").setValue(address);
                            // The amount is stored as the trimmed text that was typed, not the
                            // parsed int.
                            walletFragment.withdrawRequest.child("amount").setValue(amountText);
                            walletFragment.withdrawRequest.child("status").setValue("Pending");
                            walletFragment.withdrawRequest.child("title").setValue(String.valueOf(System.currentTimeMillis() / 1000L));
                            Toast.makeText(walletFragment.g(), "Payment will be processed within few days", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(walletFragment.g(), "You don't have enough funds", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
                Toast.makeText(walletFragment.g(), "Enter all the fields", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
