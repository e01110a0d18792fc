// Stand-in for Braintree's gateway (its servers can't be reached here): it tokenizes a card as Card.tokenize would.
package stubs.braintree;

import com.braintreepayments.api.models.CardBuilder;
import com.braintreepayments.api.models.CardNonce;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Turns the card of a CardBuilder into a one-time nonce, answered as the gateway answers a tokenized card. A nonce
 * pays nothing: whether the card is accepted is the backend's answer to the purchase made with it.
 */
public final class BraintreeGatewayStandIn {
    private BraintreeGatewayStandIn() {
    }

    public static CardNonce tokenize(CardBuilder card) {
        try {
            String number = new JSONObject(card.build()).getJSONObject("creditCard").getString("number");
            String lastTwo = number.substring(number.length() - 2);
            JSONObject details = new JSONObject().put("cardType", "Unknown").put("lastTwo", lastTwo)
                    .put("lastFour", number.substring(number.length() - 4));
            return CardNonce.fromJson(new JSONObject().put("creditCards", new JSONArray().put(new JSONObject()
                    .put("nonce", "tokencc_" + UUID.randomUUID()).put("description", "ending in " + lastTwo)
                    .put("details", details))).toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
