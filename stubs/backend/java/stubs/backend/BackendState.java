// Backend stand-in state: the in-memory data of the stand-in backend, seeded from stubs/backend/seed.json
// (or the file named by -Dthor.backend.seed), and the answer to each call the app makes. Objects are kept
// as JSON maps with the field names the app's Moshi adapters read.
package stubs.backend;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@SuppressWarnings("unchecked")
public class BackendState {

    /** A failed call: HTTP code, the backend's error code and message. */
    public static class ApiError extends RuntimeException {
        final int httpCode;
        final long errorCode;

        ApiError(int httpCode, long errorCode, String message) {
            super(message);
            this.httpCode = httpCode;
            this.errorCode = errorCode;
        }
    }

    private final Map<String, Object> seed;
    /** The stand-in's own address (http://127.0.0.1:port/), where the pages it serves are. */
    private final String baseUrl;
    private final Map<String, Long> tokens = new HashMap<>();
    private final List<Map<String, Object>> runningSessions = new ArrayList<>();
    private final Map<String, Map<String, Object>> orders = new HashMap<>();
    private long nextId = 100000;
    /** Added to the clock, so a test can let charging time pass. */
    public long clockOffsetMillis = 0;
    /** What the payment provider stand-in answers: unpaid unless a test says otherwise. */
    public boolean paymentProviderPays = false;
    /** While true, a plain stop fails as a charger that does not answer (6204); a forced stop still works. */
    public boolean chargerSilent = false;

    /** For tests: the records of one collection of the state (e.g. "Tickets"), live. */
    public synchronized List<Map<String, Object>> records(String collection) {
        if (collection.equals("RunningSessions")) return runningSessions;
        return list(seed.get(collection));
    }

    /** For tests: one object of the state (e.g. "InstanceData", "PaymentProvider"), live. */
    public synchronized Map<String, Object> record(String key) {
        return map(seed.get(key));
    }

    private BackendState(Map<String, Object> seed, String baseUrl) {
        this.seed = seed;
        this.baseUrl = baseUrl;
    }

    static BackendState fromSeed(String baseUrl) throws java.io.IOException {
        File file = new File(System.getProperty("thor.backend.seed", "stubs/backend/seed.json"));
        return new BackendState(BackendStandIn.parseJsonObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)), baseUrl);
    }

    synchronized Object answer(String method, String path, Map<String, String> query, byte[] rawBody, String token) throws java.io.IOException {
        String[] p = path.replaceAll("^/+|/+$", "").split("/");
        String route = method + " " + String.join("/", p).replaceAll("/\\d+(?=/|$)", "/{id}");
        Map<String, Object> body = rawBody.length > 0 && rawBody[0] == '{' ? (Map<String, Object>) BackendStandIn.parseJson(rawBody) : new HashMap<>();
        if (route.startsWith("GET api/public/connectors/by-evse/")) return connectorByEvse(p[4]);
        switch (route) {
            case "GET api/public/instance-data": return seed.get("InstanceData");
            case "POST api/public/login": return login(str(body.get("Username")), str(body.get("Password")));
            case "GET api/public/cultures": return seed.get("Cultures");
            case "GET api/public/translations": return orEmpty(map(seed.get("Translations")).get(query.get("culture")));
            case "GET api/public/support/categories": return seed.get("SupportCategories");
            case "GET api/public/poi-types": return seed.get("PoiTypes");
            case "GET api/public/vehicle-brands": return seed.get("VehicleBrands");
            case "GET api/public/connectors/{id}/tariffs": return findConnectorSeed(id(p[3])).get("Tariffs");
            case "GET api/public/locations": return locations(query, userOrNull(token));
            case "GET api/public/locations/{id}": return locationDetails(location(id(p[3])), userOrNull(token));
            case "GET api/public/locations/{id}/photos": return location(id(p[3])).get("Photos");
            case "GET api/public/locations/{id}/pois": return page(pois(location(id(p[3]))), query).get("Content");
            case "GET api/public/locations/{id}/connectors": return connectors(location(id(p[3])));
            case "GET api/public/registration/forms/{id}": return list(map(seed.get("RegistrationForms")).get(p[4]));
            case "POST api/public/registration": return register(body);
            case "POST api/public/password-reset": return passwordReset(str(body.get("Email")));
            case "GET api/public/validate/email": return success(userByUsername(query.get("value")) == null);
            case "GET payment/checkout": return checkoutPage(query.get("transactionId"));
            case "POST payment/checkout/pay": return payCheckout(query.get("transactionId"));
        }
        Map<String, Object> user = user(token);
        long userId = num(user.get("Id")).longValue();
        if (route.startsWith("GET api/private/payment/purchase-status/") || route.startsWith("GET api/private/payment/preauth-status/")) return order(p[4], p[3].startsWith("purchase") ? "PurchaseStatusIds" : "PreauthStatusIds");
        switch (route) {
            case "GET api/private/instance-data": return seed.get("InstanceData");
            case "GET api/private/authorize": return authorize(user);
            case "GET api/private/user/account-status": return accountStatus(user);
            case "GET api/private/user/counters": return counters(userId);
            case "POST api/private/users/switch/{id}": return switchUser(user, id(p[4]));
            case "POST api/private/terms/{id}/accept": return accept(user, "TermsAndConditions", id(p[3]));
            case "POST api/private/gdpr/{id}/accept": return accept(user, "GdprConsentVersions", id(p[3]));
            case "GET api/private/charging/current": return currentSessions(userId);
            case "POST api/private/charging/start": return startCharging(userId, body);
            case "POST api/private/charging/stop":
                if (chargerSilent) throw new ApiError(409, 6204, "The charger does not answer");
                return stopCharging(userId, "Evse", body.get("Evse"));
            case "POST api/private/charging/stop-roaming": return stopRoaming(userId, body);
            case "POST api/private/charging/force-stop": return stopCharging(userId, "ConnectorId", body.get("ConnectorId"));
            case "GET api/private/sessions": return page(newestFirst(mine("PastSessions", userId)), query);
            case "GET api/private/sessions/{id}": return sessionDetails(userId, byId(mine("PastSessions", userId), id(p[3])));
            case "GET api/private/sessions/{id}/cost": return sessionCost(byId(mine("PastSessions", userId), id(p[3])));
            case "GET api/private/invoices": return page(mine("Invoices", userId), query);
            case "GET api/private/invoices/{id}/document": return invoiceDocument(byId(mine("Invoices", userId), id(p[3])), query.get("type"));
            case "GET api/private/bookings": return mine("Bookings", userId);
            case "POST api/private/bookings": return createBooking(userId, body);
            case "DELETE api/private/bookings/{id}": return remove("Bookings", userId, id(p[3]));
            case "GET api/private/coupons": return page(mine("Coupons", userId), query);
            case "POST api/private/coupons": return addCoupon(userId, str(body.get("Code")));
            case "DELETE api/private/coupons/{id}": return remove("Coupons", userId, id(p[3]));
            case "GET api/private/tickets": return page(newestFirst(mine("Tickets", userId)), query);
            case "POST api/private/tickets": return addTicket(userId, body);
            case "POST api/private/tickets/images": return addTicketImage(userId, rawBody);
            case "GET api/private/tickets/{id}/messages": return readTicketMessages(byId(mine("Tickets", userId), id(p[3])));
            case "POST api/private/tickets/{id}/messages": return addTicketMessage(byId(mine("Tickets", userId), id(p[3])), body);
            case "GET api/private/rfid": return mine("Rfid", userId);
            case "POST api/private/rfid/{id}/blocked": byId(mine("Rfid", userId), id(p[3])).put("Blocked", Boolean.TRUE.equals(body.get("Blocked"))); return success(true);
            case "POST api/private/rfid/activate": return activateRfid(userId, Boolean.TRUE.equals(body.get("ThirdParty")));
            case "GET api/private/vehicles": return mine("UserVehicles", userId);
            case "POST api/private/vehicles": return saveVehicle(userId, body);
            case "DELETE api/private/vehicles/{id}": return remove("UserVehicles", userId, id(p[3]));
            case "GET api/private/favourites": return favourites(user);
            case "POST api/private/favourites/{id}": return favourite(user, id(p[3]), true);
            case "DELETE api/private/favourites/{id}": return favourite(user, id(p[3]), false);
            case "GET api/private/payment/cards": return mine("PaymentCards", userId);
            case "GET api/private/payment/cards/{id}": return Collections.singletonList(byId(mine("PaymentCards", userId), id(p[4])));
            case "DELETE api/private/payment/cards/{id}": return remove("PaymentCards", userId, id(p[4]));
            case "POST api/private/payment/cards/{id}/default": return setDefaultCard(userId, id(p[4]));
            case "GET api/private/payment/provider": return seed.get("PaymentProvider");
            case "GET api/private/payment/prerequisites": return seed.get("PaymentPrerequisites");
            case "POST api/private/payment/purchase": return purchase(user, body, false);
            case "POST api/private/payment/purchase-payuru": return purchase(user, body, true);
            case "POST api/private/payment/preauthorizations/{id}/update":
            case "POST api/private/payment/preauthorizations/{id}/confirm": return success(paymentProviderPays);
            case "GET api/private/payment/redirect-url": return redirectUrl(user, query);
            case "GET api/private/terms/current": return currentDocument(user, "Terms", "TermsAndConditions");
            case "GET api/private/gdpr/current": return currentDocument(user, "Gdpr", "GdprConsentVersions");
            case "GET api/private/settings/notifications": return notificationSettings(user);
            case "POST api/private/settings/notifications/{id}": byId(notificationSettings(user), id(p[4])).put("Enabled", Boolean.TRUE.equals(body.get("Enabled"))); return success(true);
        }
        throw new ApiError(404, 404, "No such call: " + method + " " + path);
    }

    // ---- users ----

    private Map<String, Object> login(String username, String password) {
        for (Map<String, Object> user : list(seed.get("Users"))) {
            if (!user.get("Username").equals(username) || !user.get("Password").equals(password)) continue;
            // An account of several users: its token only lets one of them be chosen (users/switch).
            Map<String, Object> answer = signIn(user);
            if (user.containsKey("SwitchUsers")) answer.put("Users", user.get("SwitchUsers"));
            return answer;
        }
        throw new ApiError(401, 1001, "Wrong username or password");
    }

    private Map<String, Object> signIn(Map<String, Object> user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, num(user.get("Id")).longValue());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Token", token);
        answer.put("Username", user.get("Name"));
        return answer;
    }

    private Map<String, Object> switchUser(Map<String, Object> user, long otherId) {
        byId(orEmptyList(user.get("SwitchUsers")), otherId);
        return signIn(byId(list(seed.get("Users")), otherId));
    }

    private Map<String, Object> userByUsername(String username) {
        for (Map<String, Object> user : list(seed.get("Users"))) if (String.valueOf(user.get("Username")).equalsIgnoreCase(username)) return user;
        return null;
    }

    /** A reset link is e-mailed to a registered address; the stand-in records the request. */
    private Object passwordReset(String email) {
        if (userByUsername(email) == null) throw new ApiError(404, 1002, "No account with this e-mail");
        ((List<Object>) seed.computeIfAbsent("PasswordResetRequests", k -> new ArrayList<>())).add(email);
        return success(true);
    }

    /** The user's account data; the default vehicle is the user's first vehicle, with its model's version. */
    private Object authorize(Map<String, Object> user) {
        Map<String, Object> authorize = map(user.get("Authorize"));
        List<Map<String, Object>> vehicles = mine("UserVehicles", num(user.get("Id")).longValue());
        Map<String, Object> vehicle = null;
        if (!vehicles.isEmpty()) {
            vehicle = new LinkedHashMap<>();
            vehicle.put("Name", vehicles.get(0).get("Name"));
            vehicle.put("Version", vehicleModel(num(vehicles.get(0).get("VehicleModelId")).longValue()).get("Version"));
        }
        authorize.put("DefaultVehicle", vehicle);
        return authorize;
    }

    private Map<String, Object> userOrNull(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : byId(list(seed.get("Users")), id);
    }

    private Map<String, Object> user(String token) {
        Map<String, Object> user = userOrNull(token);
        if (user == null) throw new ApiError(401, 401, "Not signed in");
        return user;
    }

    private Object accountStatus(Map<String, Object> user) {
        Map<String, Object> status = map(user.get("AccountStatus"));
        Object topup = status.get("TopupAccountStatus");
        if (topup != null) map(topup).put("Balance", user.get("WalletBalance"));
        return status;
    }

    private Object accept(Map<String, Object> user, String listName, long id) {
        list(map(user.get("Authorize")).get(listName)).removeIf(it -> num(it.get("Id")).longValue() == id);
        user.put(listName + "AcceptedOn", iso(now()));
        return success(true);
    }

    // ---- registration and settings ----

    /** Registers a new user from the form values; the e-mail and password become the sign-in. */
    private Object register(Map<String, Object> body) {
        Map<String, Object> values = map(body.get("Values"));
        String email = str(values.get("Email"));
        if (email == null || email.isEmpty()) throw new ApiError(400, 4001, "E-mail is required");
        for (Map<String, Object> other : list(seed.get("Users"))) {
            if (email.equals(other.get("Username"))) throw new ApiError(409, 4002, "This e-mail is already registered");
        }
        long id = newId();
        Map<String, Object> userData = new LinkedHashMap<>();
        userData.put("Id", id);
        userData.put("FirstName", values.get("FirstName"));
        userData.put("LastName", values.get("LastName"));
        userData.put("Email", email);
        userData.put("AllowAddingPaymentCards", true);
        userData.put("PaymentCardsDashboardSegmentEnabled", true);
        Map<String, Object> authorize = new LinkedHashMap<>();
        authorize.put("UserData", userData);
        authorize.put("DefaultVehicle", null);
        authorize.put("TermsAndConditions", new ArrayList<>());
        authorize.put("GdprConsentVersions", new ArrayList<>());
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("Id", id);
        user.put("Username", email);
        user.put("Password", str(values.get("Password")));
        user.put("Name", (str(values.get("FirstName")) + " " + str(values.get("LastName"))).trim());
        user.put("WalletBalance", 0.0);
        user.put("FavouriteLocationIds", new ArrayList<>());
        user.put("Authorize", authorize);
        user.put("AccountStatus", new LinkedHashMap<>(map(seed.get("NewUserAccountStatus"))));
        user.put("RegistrationFormTypeId", body.get("FormTypeId"));
        user.put("KeycloakId", body.get("KeycloakId"));
        list(seed.get("Users")).add(user);
        return success(true);
    }

    /** The document in force (seed key) with the time this user accepted it. */
    private Object currentDocument(Map<String, Object> user, String seedKey, String listName) {
        Map<String, Object> answer = new LinkedHashMap<>(map(seed.get(seedKey)));
        answer.put("AcceptedOn", user.get(listName + "AcceptedOn"));
        return answer;
    }

    private List<Map<String, Object>> notificationSettings(Map<String, Object> user) {
        if (user.get("NotificationSettings") == null) {
            List<Map<String, Object>> settings = new ArrayList<>();
            for (Map<String, Object> setting : list(seed.get("NotificationSettings"))) settings.add(new LinkedHashMap<>(setting));
            user.put("NotificationSettings", settings);
        }
        return list(user.get("NotificationSettings"));
    }

    private Object counters(long userId) {
        int unread = 0;
        for (Map<String, Object> ticket : mine("Tickets", userId)) if (Boolean.TRUE.equals(ticket.get("HasUnreadMessages"))) unread++;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("UnreadSupportTickets", unread);
        answer.put("AvailableCoupons", mine("Coupons", userId).size());
        return answer;
    }

    // ---- locations ----

    private Map<String, Object> location(long id) {
        return byId(list(seed.get("Locations")), id);
    }

    private Object locations(Map<String, String> query, Map<String, Object> user) {
        double lat = Double.parseDouble(query.get("latitude"));
        double lng = Double.parseDouble(query.get("longitude"));
        double radiusKm = query.containsKey("radius") ? Double.parseDouble(query.get("radius")) : 50;
        int minPower = query.containsKey("minPower") ? Integer.parseInt(query.get("minPower")) : 0;
        boolean showUnavailable = !"false".equals(query.get("showUnavailable"));
        boolean showPayable = !"false".equals(query.get("showPayable"));
        boolean showRoaming = !"false".equals(query.get("showRoaming"));
        Map<String, Object> vehicle = "true".equals(query.get("compatibleOnly")) && user != null ? map(map(authorize(user)).get("DefaultVehicle")) : new HashMap<>();
        String poiTypes = query.containsKey("poiTypes") ? query.get("poiTypes") : "";
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Map<String, Object> location : list(seed.get("Locations"))) {
            double distance = distanceMeters(lat, lng, num(location.get("Latitude")).doubleValue(), num(location.get("Longitude")).doubleValue());
            double maxPower = 0;
            boolean compatible = vehicle.isEmpty();
            for (Map<String, Object> connector : connectors(location)) {
                maxPower = Math.max(maxPower, num(connector.get("MaxPower")).doubleValue());
                Object type = map(connector.get("ConnectorType")).get("ChargingType");
                if (!vehicle.isEmpty() && map(vehicle.get("Version")).get("Max" + (("AC".equals(type)) ? "Ac" : "Dc") + "ChargingPower") != null) compatible = true;
            }
            boolean hasPoiType = poiTypes.isEmpty();
            for (Map<String, Object> poi : list(location.get("Pois")))
                if (("," + poiTypes + ",").contains("," + num(map(poi.get("PoiType")).get("Id")).longValue() + ",")) hasPoiType = true;
            Map<String, Object> item = summary(location);
            if (distance > radiusKm * 1000 || maxPower < minPower || !compatible || !hasPoiType
                    || (!showUnavailable && "UNAVAILABLE".equals(item.get("Status")))
                    || (!showPayable && Boolean.TRUE.equals(location.get("IsPayable")))
                    || (!showRoaming && Boolean.TRUE.equals(location.get("IsRoaming")))) continue;
            item.put("DistanceFromSearchPoint", distance);
            if (query.containsKey("userLatitude") && query.containsKey("userLongitude"))
                item.put("DistanceFromUser", distanceMeters(Double.parseDouble(query.get("userLatitude")), Double.parseDouble(query.get("userLongitude")),
                        num(location.get("Latitude")).doubleValue(), num(location.get("Longitude")).doubleValue()));
            answer.add(item);
        }
        return answer;
    }

    /** A location as the list and the map show it: the address as one line, its status from its connectors. */
    private Map<String, Object> summary(Map<String, Object> location) {
        Map<String, Object> item = new LinkedHashMap<>();
        int free = 0, working = 0;
        for (Map<String, Object> connector : connectors(location)) {
            if ("AVAILABLE".equals(connector.get("Status"))) free++;
            if (!"UNAVAILABLE".equals(connector.get("Status"))) working++;
        }
        item.put("Id", location.get("Id"));
        item.put("Name", location.get("Name"));
        item.put("Address", map(location.get("Address")).get("Simplified"));
        item.put("Latitude", location.get("Latitude"));
        item.put("Longitude", location.get("Longitude"));
        item.put("Status", free > 0 ? "AVAILABLE" : working > 0 ? "OCCUPIED" : "UNAVAILABLE");
        item.put("AvailableEvses", free);
        item.put("ChargerType", location.get("ChargerType"));
        return item;
    }

    private Object locationDetails(Map<String, Object> location, Map<String, Object> user) {
        Map<String, Object> item = new LinkedHashMap<>();
        for (String key : new String[]{"Id", "Name", "Address", "Owner", "OwnerImage", "WorkingTimesToday", "IsOpen247", "Access"}) item.put(key, location.get(key));
        item.put("IsFavourite", isFavourite(user, num(location.get("Id")).longValue()));
        return item;
    }

    private Object favourites(Map<String, Object> user) {
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Object id : orEmptyList(user.get("FavouriteLocationIds"))) answer.add(summary(location(num(id).longValue())));
        return answer;
    }

    /** The points of interest of a location, each with its distance (m) from the location. */
    private List<Map<String, Object>> pois(Map<String, Object> location) {
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Map<String, Object> poi : list(location.get("Pois"))) {
            Map<String, Object> item = new LinkedHashMap<>(poi);
            Map<String, Object> coords = map(poi.get("Coords"));
            item.put("Distance", distanceMeters(num(location.get("Latitude")).doubleValue(), num(location.get("Longitude")).doubleValue(),
                    num(coords.get("Latitude")).doubleValue(), num(coords.get("Longitude")).doubleValue()));
            answer.add(item);
        }
        return answer;
    }

    private boolean isFavourite(Map<String, Object> user, long locationId) {
        if (user == null) return false;
        for (Object id : orEmptyList(user.get("FavouriteLocationIds"))) if (num(id).longValue() == locationId) return true;
        return false;
    }

    private Object favourite(Map<String, Object> user, long locationId, boolean add) {
        location(locationId);
        List<Object> ids = (List<Object>) user.computeIfAbsent("FavouriteLocationIds", k -> new ArrayList<>());
        ids.removeIf(it -> num(it).longValue() == locationId);
        if (add) ids.add(locationId);
        return success(true);
    }

    /** The connectors of a location, each with its current status (occupied while a session runs on it). */
    private List<Map<String, Object>> connectors(Map<String, Object> location) {
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Map<String, Object> connector : list(location.get("Connectors"))) {
            Map<String, Object> item = new LinkedHashMap<>(connector);
            item.put("LocationId", location.get("Id"));
            if (sessionOn(num(connector.get("Id")).longValue()) != null) item.put("Status", "CHARGING");
            List<Map<String, Object>> tariffs = new ArrayList<>();
            for (Map<String, Object> tariff : list(connector.get("Tariffs"))) {
                Map<String, Object> connectorTariff = new LinkedHashMap<>(tariff);
                connectorTariff.put("ShowTariffAppDescription", tariff.get("ShowTariffAppDescriptions"));
                connectorTariff.put("ShortDescription", tariff.get("TariffSummary"));
                tariffs.add(connectorTariff);
            }
            item.put("Tariffs", tariffs);
            answer.add(item);
        }
        return answer;
    }

    private Map<String, Object> findConnector(long connectorId) {
        for (Map<String, Object> location : list(seed.get("Locations")))
            for (Map<String, Object> connector : connectors(location))
                if (num(connector.get("Id")).longValue() == connectorId) return connector;
        throw new ApiError(404, 6100, "Unknown connector");
    }

    private Map<String, Object> findConnectorSeed(long connectorId) {
        for (Map<String, Object> location : list(seed.get("Locations")))
            for (Map<String, Object> connector : list(location.get("Connectors")))
                if (num(connector.get("Id")).longValue() == connectorId) return connector;
        throw new ApiError(404, 6100, "Unknown connector");
    }

    private Object connectorByEvse(String evse) {
        for (Map<String, Object> location : list(seed.get("Locations")))
            for (Map<String, Object> connector : connectors(location))
                if (evse.equalsIgnoreCase(str(connector.get("Evse")))) return connector;
        throw new ApiError(404, 6100, "Unknown charger code " + evse);
    }

    // ---- charging ----

    private Map<String, Object> sessionOn(long connectorId) {
        for (Map<String, Object> session : runningSessions) if (num(session.get("ConnectorId")).longValue() == connectorId) return session;
        return null;
    }

    private long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    private Object startCharging(long userId, Map<String, Object> body) {
        Map<String, Object> connector = body.get("ConnectorId") != null ? findConnector(num(body.get("ConnectorId")).longValue()) : (Map<String, Object>) connectorByEvse(str(body.get("Evse")));
        long connectorId = num(connector.get("Id")).longValue();
        // PREPARING: a vehicle is plugged in and waits for the start (a test sets a connector's Status to it).
        if (!"AVAILABLE".equals(connector.get("Status")) && !"PREPARING".equals(connector.get("Status")))
            throw new ApiError(409, 6101, "The connector is not available");
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("Id", newId());
        session.put("UserId", userId);
        session.put("ConnectorId", connectorId);
        session.put("Evse", connector.get("Evse"));
        session.put("ChargePointId", connector.get("ChargePointId"));
        session.put("LocationId", connector.get("LocationId"));
        session.put("StartedAt", now());
        session.put("PowerKw", connector.get("MaxPower"));
        session.put("PricePerKwh", connector.get("PricePerKwh"));
        session.put("Currency", connector.get("Currency"));
        session.put("ChargingType", map(connector.get("ConnectorType")).get("ChargingType"));
        session.put("CouponId", body.get("CouponId"));
        session.put("CouponUsed", body.get("CouponId") != null);
        session.put("PaymentCardId", body.get("PaymentCardId"));
        for (String limit : new String[]{"TimeLimit", "EnergyLimit", "SocLimit"}) session.put(limit, body.get(limit));
        runningSessions.add(session);
        Object offer = location(num(connector.get("LocationId")).longValue()).get("PoiOffer");
        return offer == null ? Collections.emptyList() : Collections.singletonList(offer);
    }

    private double hours(Map<String, Object> session) {
        return (now() - num(session.get("StartedAt")).longValue()) / 3_600_000.0;
    }

    private double energy(Map<String, Object> session) {
        return Math.round(num(session.get("PowerKw")).doubleValue() * hours(session) * 100) / 100.0;
    }

    private Object currentSessions(long userId) {
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Map<String, Object> session : runningSessions) {
            if (num(session.get("UserId")).longValue() != userId) continue;
            long started = num(session.get("StartedAt")).longValue();
            Map<String, Object> item = new LinkedHashMap<>();
            Map<String, Object> location = location(num(session.get("LocationId")).longValue());
            item.put("SessionId", session.get("Id"));
            item.put("Evse", session.get("Evse"));
            item.put("ConnectorId", session.get("ConnectorId"));
            item.put("ChargePointId", session.get("ChargePointId"));
            item.put("LocationId", session.get("LocationId"));
            item.put("Roaming", location.get("IsRoaming"));
            item.put("RoamingPlatformId", location.get("RoamingPlatformId"));
            item.put("ChargingFrom", iso(started));
            item.put("DepartureTime", iso(started + 4 * 3_600_000L));
            item.put("EnergyConsumed", energy(session));
            item.put("MaxPower", session.get("PowerKw"));
            item.put("ChargingType", session.get("ChargingType"));
            item.put("Power", session.get("PowerKw"));
            item.put("StateOfCharge", Math.min(100.0, 20.0 + energy(session)));
            item.put("ConnectorStatusId", seed.get("ChargingConnectorStatusId"));
            answer.add(item);
        }
        return answer;
    }

    /** A roaming session stops through its platform: the platform id sent must be that of the session's location. */
    private Object stopRoaming(long userId, Map<String, Object> body) {
        for (Map<String, Object> session : runningSessions) {
            Object platformId = location(num(session.get("LocationId")).longValue()).get("RoamingPlatformId");
            if (String.valueOf(body.get("Evse")).equals(session.get("Evse")) && (platformId == null || num(platformId).longValue() != num(body.get("RoamingPlatformId")).longValue()))
                throw new ApiError(409, 6205, "The session does not run on this roaming platform");
        }
        return stopCharging(userId, "Evse", body.get("Evse"));
    }

    private Object stopCharging(long userId, String key, Object value) {
        for (Map<String, Object> session : new ArrayList<>(runningSessions)) {
            if (num(session.get("UserId")).longValue() != userId || value == null || !String.valueOf(value).equals(String.valueOf(session.get(key)))
                    && !(value instanceof Number && num(value).longValue() == num(session.get(key)).longValue())) continue;
            runningSessions.remove(session);
            double energy = energy(session);
            double price = num(session.get("PricePerKwh")).doubleValue();
            double cost = Math.round(energy * price * 100) / 100.0;
            Map<String, Object> location = location(num(session.get("LocationId")).longValue());
            Map<String, Object> past = new LinkedHashMap<>();
            // The chosen coupon takes off its free energy (FreeKwh) and its share of the cost (DiscountPercent), and is used up.
            for (Map<String, Object> coupon : mine("Coupons", userId)) {
                if (session.get("CouponId") == null || num(coupon.get("Id")).longValue() != num(session.get("CouponId")).longValue()) continue;
                double discount = Math.min(cost, Math.round((num(coupon.get("FreeKwh")).doubleValue() * price
                        + cost * num(coupon.get("DiscountPercent")).doubleValue() / 100) * 100) / 100.0);
                cost = Math.round((cost - discount) * 100) / 100.0;
                past.put("CouponTitle", coupon.get("Title"));
                past.put("CouponDesc", coupon.get("Description"));
                past.put("CouponImage", coupon.get("Image"));
                past.put("CouponDiscount", discount);
                list(seed.get("Coupons")).remove(coupon);
            }
            past.put("Id", session.get("Id"));
            past.put("UserId", userId);
            past.put("ConnectedFrom", iso(num(session.get("StartedAt")).longValue()));
            past.put("ConnectedTo", iso(now()));
            past.put("ChargingType", session.get("ChargingType"));
            past.put("Currency", session.get("Currency"));
            past.put("Address", location.get("Address"));
            past.put("CouponUsed", session.get("CouponUsed"));
            past.put("TotalCost", cost);
            past.put("FriendlyName", location.get("Name"));
            past.put("LocationId", location.get("Id"));
            past.put("EnergyConsumed", energy);
            past.put("MaxActivePower", session.get("PowerKw"));
            past.put("TimeChargingInHours", hours(session));
            list(seed.get("PastSessions")).add(past);
            Map<String, Object> user = byId(list(seed.get("Users")), userId);
            user.put("WalletBalance", num(user.get("WalletBalance")).doubleValue() - cost);
            return success(true);
        }
        throw new ApiError(409, 6202, "No charging session to stop");
    }

    private Object sessionCost(Map<String, Object> past) {
        Map<String, Object> type = new LinkedHashMap<>();
        type.put("Id", 2);
        type.put("Title", "Energy");
        Map<String, Object> cost = new LinkedHashMap<>();
        cost.put("Type", type);
        cost.put("Ammount", past.get("TotalCost"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("EnergyConsumption", past.get("EnergyConsumed"));
        answer.put("TimeChargingInHours", past.containsKey("TimeChargingInHours") ? past.get("TimeChargingInHours") : 0.0);
        answer.put("BillingStatus", num(past.get("TotalCost")).doubleValue() > 0 ? "PAYABLE" : "FREE");
        answer.put("Costs", Collections.singletonList(cost));
        answer.put("Total", past.get("TotalCost"));
        return answer;
    }

    /** A finished session in full, with its coupon and the invoice that bills it. */
    private Object sessionDetails(long userId, Map<String, Object> past) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Id", past.get("Id"));
        answer.put("LocationId", past.get("LocationId"));
        answer.put("LocationName", past.get("FriendlyName"));
        answer.put("Address", past.get("Address"));
        answer.put("ChargingFrom", past.get("ConnectedFrom"));
        answer.put("ChargingTo", past.get("ConnectedTo"));
        answer.put("ChargingType", past.get("ChargingType"));
        answer.put("EnergyConsumed", past.get("EnergyConsumed"));
        answer.put("MaxActivePower", past.get("MaxActivePower"));
        answer.put("Currency", past.get("Currency"));
        answer.put("TotalCost", past.get("TotalCost"));
        answer.put("UsedCoupon", Boolean.TRUE.equals(past.get("CouponUsed")));
        for (String key : new String[]{"CouponTitle", "CouponDesc", "CouponImage", "CouponDiscount"}) answer.put(key, past.get(key));
        for (Map<String, Object> invoice : mine("Invoices", userId)) {
            if (num(map(invoice.get("ChargingSession")).get("Id")).longValue() != num(past.get("Id")).longValue()) continue;
            answer.put("InvoiceId", invoice.get("Id"));
            answer.put("InvoiceFromAccounting", invoice.get("AccountingInvoiceUploaded") != null);
            answer.put("InvoiceFromOcean", invoice.get("InvoiceDocumentUploaded ") != null);
        }
        return answer;
    }

    /** An invoice's PDF, from the accounting system or from Ocean, when that system has it. */
    private Object invoiceDocument(Map<String, Object> invoice, String type) {
        Object file = invoice.get("OCEAN".equals(type) ? "InvoiceDocumentUploaded " : "AccountingInvoiceUploaded");
        if (file == null) throw new ApiError(404, 6401, "No such invoice document");
        String text = "Invoice " + invoice.get("ExternalId") + ", total " + invoice.get("TotalAmountWithTax") + " " + invoice.get("CurrencyCode");
        String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj 2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj "
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>endobj "
                + "4 0 obj<</Length " + (text.length() + 30) + ">>stream\nBT /F1 14 Tf 50 780 Td (" + text + ") Tj ET\nendstream endobj "
                + "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj trailer<</Root 1 0 R>>\n%%EOF\n";
        return new Document(pdf.getBytes(StandardCharsets.ISO_8859_1), "application/pdf", file.toString());
    }

    /** A file answer (not JSON). */
    public static class Document {
        final byte[] bytes;
        final String contentType;
        final String fileName;

        Document(byte[] bytes, String contentType, String fileName) {
            this.bytes = bytes;
            this.contentType = contentType;
            this.fileName = fileName;
        }
    }

    // ---- vehicles, RFID ----

    private Map<String, Object> vehicleModel(long modelId) {
        for (Map<String, Object> brand : list(seed.get("VehicleBrands")))
            for (Map<String, Object> model : list(brand.get("VehicleModels")))
                if (num(model.get("Id")).longValue() == modelId) {
                    Map<String, Object> answer = new LinkedHashMap<>(model);
                    answer.put("BrandId", brand.get("Id"));
                    answer.put("Name", brand.get("Title") + " " + model.get("Title"));
                    return answer;
                }
        throw new ApiError(404, 6501, "Unknown vehicle model");
    }

    /** Adds a vehicle (no Id) or changes the model of one of the user's vehicles. */
    private Object saveVehicle(long userId, Map<String, Object> body) {
        Map<String, Object> model = vehicleModel(num(body.get("VehicleModelId")).longValue());
        Map<String, Object> vehicle;
        if (body.get("Id") == null) {
            vehicle = new LinkedHashMap<>();
            vehicle.put("Id", newId());
            vehicle.put("UserId", userId);
            list(seed.get("UserVehicles")).add(vehicle);
        } else {
            vehicle = byId(mine("UserVehicles", userId), num(body.get("Id")).longValue());
        }
        vehicle.put("Name", model.get("Name"));
        vehicle.put("BrandId", model.get("BrandId"));
        vehicle.put("VehicleModelId", model.get("Id"));
        return success(true);
    }

    /** Activates the next unassigned card of the operator (or, with thirdParty, of another issuer) for the user. */
    private Object activateRfid(long userId, boolean thirdParty) {
        long id = newId();
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("Id", id);
        card.put("UserId", userId);
        card.put("Blocked", false);
        card.put("Code", String.format("%010X", id));
        card.put("Expired", false);
        card.put("Number", (thirdParty ? "EXT-" : "RFID-") + id);
        card.put("ValidFrom", iso(now()));
        list(seed.get("Rfid")).add(card);
        return success(true);
    }

    // ---- bookings, coupons, tickets, cards ----

    private Object createBooking(long userId, Map<String, Object> body) {
        Map<String, Object> connector = findConnector(num(body.get("ConnectorId")).longValue());
        Map<String, Object> booking = new LinkedHashMap<>();
        booking.put("Id", newId());
        booking.put("UserId", userId);
        booking.put("LocationId", connector.get("LocationId"));
        booking.put("ConnectorId", connector.get("Id"));
        booking.put("Evse", connector.get("Evse"));
        booking.put("ChargePointId", connector.get("ChargePointId"));
        booking.put("From", body.get("From"));
        booking.put("To", body.get("To"));
        Map<String, Object> location = location(num(connector.get("LocationId")).longValue());
        booking.put("Address", map(location.get("Address")).get("Simplified"));
        booking.put("LocationName", location.get("Name"));
        list(seed.get("Bookings")).add(booking);
        return booking;
    }

    private Object addCoupon(long userId, String code) {
        Object template = map(seed.get("CouponCodes")).get(code);
        if (template == null) throw new ApiError(404, 6301, "Unknown coupon code");
        Map<String, Object> coupon = new LinkedHashMap<>(map(template));
        coupon.put("Id", newId());
        coupon.put("UserId", userId);
        list(seed.get("Coupons")).add(coupon);
        return success(true);
    }

    private Object addTicket(long userId, Map<String, Object> body) {
        Map<String, Object> ticket = new LinkedHashMap<>();
        long id = newId();
        ticket.put("Id", id);
        ticket.put("UserId", userId);
        Object title = category(num(body.get("CategoryId")).longValue()).get("Title");
        ticket.put("Title", body.get("SwitchboardId") == null ? title : title + " - " + category(num(body.get("SwitchboardId")).longValue()).get("Title"));
        ticket.put("CategoryId", body.get("CategoryId"));
        ticket.put("SwitchboardId", body.get("SwitchboardId"));
        ticket.put("Status", seed.get("NewTicketStatus"));
        ticket.put("ModifiedOn", iso(now()));
        ticket.put("HasUnreadMessages", false);
        ticket.put("Messages", new ArrayList<>(Collections.singletonList(message(body.get("Message"), null))));
        ticket.put("SessionId", body.get("SessionId"));
        ticket.put("LocationId", body.get("LocationId"));
        list(seed.get("Tickets")).add(ticket);
        return resourceId(id);
    }

    /** An uploaded image, kept under the id that is answered. */
    private Object addTicketImage(long userId, byte[] bytes) {
        Map<String, Object> image = new LinkedHashMap<>();
        long id = newId();
        image.put("Id", id);
        image.put("UserId", userId);
        image.put("Bytes", bytes);
        ((List<Object>) seed.computeIfAbsent("TicketImages", k -> new ArrayList<>())).add(image);
        return resourceId(id);
    }

    private Map<String, Object> category(long id) {
        for (Map<String, Object> category : list(seed.get("SupportCategories"))) {
            if (num(category.get("Id")).longValue() == id) return category;
            for (Map<String, Object> sub : list(category.get("Subcategories"))) if (num(sub.get("Id")).longValue() == id) return sub;
        }
        throw new ApiError(404, 6601, "Unknown support category");
    }

    /** The messages of a ticket, oldest first; reading them marks the operator's answers as seen. */
    private Object readTicketMessages(Map<String, Object> ticket) {
        if (Boolean.TRUE.equals(ticket.get("HasUnreadMessages"))) {
            ticket.put("HasUnreadMessages", false);
            ticket.put("Status", "SEEN_BY_USER");
        }
        return ticket.get("Messages");
    }

    private Object addTicketMessage(Map<String, Object> ticket, Map<String, Object> body) {
        Map<String, Object> message = message(body.get("Message"), body.get("ResourceId"));
        list(ticket.get("Messages")).add(message);
        ticket.put("ModifiedOn", message.get("CreatedOn"));
        return resourceId(num(message.get("Id")).longValue());
    }

    private Map<String, Object> message(Object text, Object resourceId) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("Id", newId());
        message.put("Message", text);
        message.put("ResourceId", resourceId);
        message.put("IsFromUser", true);
        message.put("CreatedOn", iso(now()));
        return message;
    }

    private Object setDefaultCard(long userId, long cardId) {
        byId(mine("PaymentCards", userId), cardId);
        for (Map<String, Object> card : mine("PaymentCards", userId)) card.put("IsDefault", num(card.get("Id")).longValue() == cardId);
        return success(true);
    }

    // ---- payments ----

    /** A top-up raises the balance only when the payment provider stand-in says it was paid; a paid nonce of a new
     *  card (no PaymentCardId) keeps the card, as Braintree's vault does. */
    private Object purchase(Map<String, Object> user, Map<String, Object> body, boolean payuRussia) {
        boolean paid = paymentProviderPays;
        if (paid && Boolean.TRUE.equals(body.get("IsTopUp")))
            user.put("WalletBalance", num(user.get("WalletBalance")).doubleValue() + num(body.get("Amount")).doubleValue());
        if (paid && !payuRussia && body.get("PaymentCardId") == null) keepCard(user);
        String orderId = newOrder(paid);
        if (!payuRussia) {
            if (!paid) throw new ApiError(402, 7001, "The payment was not completed");
            return order(orderId, "PurchaseStatusIds");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("PurchaseStatus", order(orderId, "PreauthStatusIds"));
        answer.put("PreauthorizationId", newId());
        answer.put("ProviderPreauthorizationId", orderId);
        answer.put("SecureModeUrl", "");
        answer.put("ResultMessage", paid ? "Paid" : "The payment was not completed");
        return answer;
    }

    /** The provider's page for an order. BePaid, CardCom and eService open theirs outside the app: it is paid at once when
     *  the provider pays. Nets runs the stand-in's own checkout page in the app: the order is paid when that page is completed. */
    private Object redirectUrl(Map<String, Object> user, Map<String, String> query) {
        String orderId = newOrder(false);
        Map<String, Object> order = orders.get(orderId);
        order.put("UserId", user.get("Id"));
        order.put("ProviderId", query.get("providerId"));
        order.put("PurchaseTypeId", query.get("purchaseTypeId"));
        order.put("Amount", Double.parseDouble(query.get("amount")));
        if (paymentProviderPays && !"2".equals(query.get("providerId"))) pay(order);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("BaseUrl", baseUrl + "payment/checkout?transactionId=" + orderId + "&merchantId=stand-in&token=" + orderId);
        answer.put("OrderId", orderId);
        answer.put("TrackingId", "tracking-" + orderId);
        return answer;
    }

    /** A paid order: a top-up (purchase type 2) raises the balance and BePaid/CardCom (providers 3, 4) keep the card. */
    private void pay(Map<String, Object> order) {
        order.put("Paid", true);
        Map<String, Object> user = byId(list(seed.get("Users")), num(order.get("UserId")).longValue());
        if ("2".equals(order.get("PurchaseTypeId")))
            user.put("WalletBalance", num(user.get("WalletBalance")).doubleValue() + num(order.get("Amount")).doubleValue());
        if ("3".equals(order.get("ProviderId")) || "4".equals(order.get("ProviderId"))) keepCard(user);
    }

    /** The checkout page of an order: Pay completes it, Cancel goes to the cancel address and leaves it unpaid. */
    private Object checkoutPage(String orderId) {
        Map<String, Object> order = knownOrder(orderId);
        String html = "<html><body><h1>Checkout</h1><p>Order " + orderId + ": " + order.get("Amount") + "</p>"
                + "<form method=\"post\" action=\"checkout/pay?transactionId=" + orderId + "\"><button>Pay</button></form>"
                + "<a href=\"miasdk://payment/cancel\">Cancel</a></body></html>";
        return new Document(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8", null);
    }

    /** Pay on the checkout page: paid when the payment provider stand-in pays, then on to the return address. */
    private Object payCheckout(String orderId) {
        Map<String, Object> order = knownOrder(orderId);
        if (!paymentProviderPays) throw new ApiError(402, 7001, "The payment was not completed");
        if (!Boolean.TRUE.equals(order.get("Paid"))) pay(order);
        return java.net.URI.create("miasdk://payment/return");
    }

    private String newOrder(boolean paid) {
        String orderId = "order-" + newId();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("OrderId", orderId);
        order.put("Paid", paid);
        orders.put(orderId, order);
        return orderId;
    }

    private Map<String, Object> knownOrder(String orderId) {
        Map<String, Object> order = orders.get(orderId);
        if (order == null) throw new ApiError(404, 7002, "Unknown order");
        return order;
    }

    /** An order with its status id as a purchase (PurchaseStatusIds) or a pre-authorisation (PreauthStatusIds). */
    private Object order(String orderId, String statusIds) {
        Map<String, Object> order = knownOrder(orderId);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("OrderId", orderId);
        answer.put("Status", map(seed.get(statusIds)).get(Boolean.TRUE.equals(order.get("Paid")) ? "Success" : "Error"));
        return answer;
    }

    private void keepCard(Map<String, Object> user) {
        Map<String, Object> card = new LinkedHashMap<>();
        long id = newId();
        card.put("Id", id);
        card.put("UserId", user.get("Id"));
        card.put("Iban", "**** **** **** " + (1000 + id % 9000));
        card.put("IsDefault", false);
        card.put("CanBeDeleted", true);
        card.put("Cardholder", "VISA");
        card.put("CardholderTitle", "Visa");
        card.put("IsExpired", false);
        list(seed.get("PaymentCards")).add(card);
    }

    // ---- helpers ----

    private List<Map<String, Object>> mine(String collection, long userId) {
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Map<String, Object> item : list(seed.get(collection))) if (num(item.get("UserId")).longValue() == userId) answer.add(item);
        return answer;
    }

    private Object remove(String collection, long userId, long id) {
        Map<String, Object> item = byId(mine(collection, userId), id);
        list(seed.get(collection)).remove(item);
        return success(true);
    }

    private List<Map<String, Object>> newestFirst(List<Map<String, Object>> items) {
        List<Map<String, Object>> sorted = new ArrayList<>(items);
        sorted.sort((a, b) -> Long.compare(num(b.get("Id")).longValue(), num(a.get("Id")).longValue()));
        return sorted;
    }

    /** {"Content": [...], "Page": n, "PageSize": n, "TotalCount": n}; pages start at 1. */
    private Map<String, Object> page(List<Map<String, Object>> items, Map<String, String> query) {
        int pageSize = query.containsKey("pageSize") ? Integer.parseInt(query.get("pageSize")) : 20;
        int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1;
        int from = Math.min(items.size(), Math.max(0, (page - 1) * pageSize));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Content", new ArrayList<>(items.subList(from, Math.min(items.size(), from + pageSize))));
        answer.put("Page", page);
        answer.put("PageSize", pageSize);
        answer.put("TotalCount", items.size());
        return answer;
    }

    private Map<String, Object> byId(List<Map<String, Object>> items, long id) {
        for (Map<String, Object> item : items) if (num(item.get("Id")).longValue() == id) return item;
        throw new ApiError(404, 404, "Not found: " + id);
    }

    private Map<String, Object> success(boolean success) {
        return Collections.singletonMap("Success", success);
    }

    private Map<String, Object> resourceId(long id) {
        return Collections.singletonMap("ResourceId", id);
    }

    private long newId() {
        return nextId++;
    }

    private static String iso(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toOffsetDateTime().toString();
    }

    private static double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static long id(String text) {
        return Long.parseLong(text);
    }

    private static Number num(Object value) {
        return value == null ? 0 : (Number) value;
    }

    private static String str(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    private static Map<String, Object> map(Object value) {
        return value == null ? new HashMap<>() : (Map<String, Object>) value;
    }

    private static Object orEmpty(Object value) {
        return value == null ? new HashMap<>() : value;
    }

    private static List<Map<String, Object>> list(Object value) {
        return value == null ? new ArrayList<>() : (List<Map<String, Object>>) value;
    }

    private static List<Map<String, Object>> orEmptyList(Object value) {
        return list(value);
    }
}
