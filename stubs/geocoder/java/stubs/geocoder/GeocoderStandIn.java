// Stand-in for the device's geocoder (android.location.Geocoder asks a server-backed service of the device, which
// is not here): a Robolectric shadow, registered for every run in src/test/resources/robolectric.properties, that
// answers getFromLocationName from the places in stubs/geocoder/places.tsv, matching a place's name by its start,
// ignoring case.
package stubs.geocoder;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class GeocoderStandIn {

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
        List<Address> found = new ArrayList<>();
        String query = locationName.trim().toLowerCase(Locale.ROOT);
        for (String line : Files.readAllLines(Paths.get("stubs/geocoder/places.tsv"), StandardCharsets.UTF_8)) {
            String[] place = line.split("\t");
            if (line.startsWith("#") || place.length < 4 || !place[0].toLowerCase(Locale.ROOT).startsWith(query)) continue;
            if (found.size() == maxResults) break;
            Address address = new Address(Locale.getDefault());
            address.setFeatureName(place[0]);
            address.setAddressLine(0, place[1]);
            address.setLatitude(Double.parseDouble(place[2]));
            address.setLongitude(Double.parseDouble(place[3]));
            found.add(address);
        }
        return found;
    }
}
