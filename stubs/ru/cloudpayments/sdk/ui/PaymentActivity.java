package ru.cloudpayments.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import ru.cloudpayments.sdk.R;
import ru.cloudpayments.sdk.configuration.CloudpaymentsSDK;

/**
 * Stand-in for the card-payment library's payment screen (the library, its backend and 3-D Secure
 * are not here): shows the amount and two buttons. Pay finishes with RESULT_OK and a transaction id
 * (counted up from 1 in this process); cancel, like back, finishes with RESULT_CANCELED.
 */
public class PaymentActivity extends Activity {
    private static int lastTransactionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_payment_activity);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.card_payment_amount)).setText(
                intent.getStringExtra(CloudpaymentsSDK.IntentKeys.Amount.name()) + " "
                        + intent.getStringExtra(CloudpaymentsSDK.IntentKeys.Currency.name()));
        findViewById(R.id.card_payment_pay).setOnClickListener(view -> {
            setResult(RESULT_OK, new Intent().putExtra(CloudpaymentsSDK.IntentKeys.TransactionId.name(), ++lastTransactionId));
            finish();
        });
        findViewById(R.id.card_payment_cancel).setOnClickListener(view -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }
}
