// Stand-in for the Play Billing library's SKU details, see README.
package com.android.billingclient.api;

public final class SkuDetails {
}
