// Stands in for the transit service that RequestManager talks to (the passenger API under
// public/api/), which can't be reached here. It serves those endpoints on 127.0.0.1, keeps its
// state in memory, seeded from transit-seed.json, and builds every reply with the app's models.
package transit;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.velvovo.psbscustomer.network.model.GenericResponse;
import com.velvovo.psbscustomer.network.model.booking.BookingRequest;
import com.velvovo.psbscustomer.network.model.buses.CurrentLocationOfVehicle;
import com.velvovo.psbscustomer.network.model.buses.NearbyBussesResponse;
import com.velvovo.psbscustomer.network.model.cards.CardBalanceResponse;
import com.velvovo.psbscustomer.network.model.cards.linkcard.AddCardModel;
import com.velvovo.psbscustomer.network.model.cards.mycards.Card;
import com.velvovo.psbscustomer.network.model.cards.mycards.MyCardsResponse;
import com.velvovo.psbscustomer.network.model.cards.recharge.InitiateRechargeRequest;
import com.velvovo.psbscustomer.network.model.feedback.list.Response;
import com.velvovo.psbscustomer.network.model.notification.AlertModel;
import com.velvovo.psbscustomer.network.model.notification.NotificationAlert;
import com.velvovo.psbscustomer.network.model.pickndrop.PassengerPickAndDropServiceDetails;
import com.velvovo.psbscustomer.network.model.pickndrop.PickNDropRequest;
import com.velvovo.psbscustomer.network.model.pickndrop.PickNDropResponse;
import com.velvovo.psbscustomer.network.model.raisehand.buslocation.BusLocationResponse;
import com.velvovo.psbscustomer.network.model.raisehand.buslocation.VehicleCurrentLocation;
import com.velvovo.psbscustomer.network.model.raisehand.lower.LowerHandRequest;
import com.velvovo.psbscustomer.network.model.raisehand.lower.LowerHandResponse;
import com.velvovo.psbscustomer.network.model.raisehand.lower.Lowerhand;
import com.velvovo.psbscustomer.network.model.raisehand.raise.RaiseHandRequest;
import com.velvovo.psbscustomer.network.model.raisehand.raise.RaiseHandResponse;
import com.velvovo.psbscustomer.network.model.raisehand.raise.Vehicle;
import com.velvovo.psbscustomer.network.model.raisehand.violation.ViolationRequest;
import com.velvovo.psbscustomer.network.model.rating.type.RateRideRequest;
import com.velvovo.psbscustomer.network.model.rating.type.RatingType;
import com.velvovo.psbscustomer.network.model.rating.type.RatingTypeResponse;
import com.velvovo.psbscustomer.network.model.rating.type.submit.SubmitRatingResponse;
import com.velvovo.psbscustomer.network.model.schedule.BusScheduleResponse;
import com.velvovo.psbscustomer.network.model.schedule.BusesSchedule;
import com.velvovo.psbscustomer.network.model.stops.CompleteRoutes;
import com.velvovo.psbscustomer.network.model.stops.FairingUpRoute;
import com.velvovo.psbscustomer.network.model.stops.PassengerUpRoute;
import com.velvovo.psbscustomer.network.model.stops.RouteStopModel;
import com.velvovo.psbscustomer.network.model.survey.Survey;
import com.velvovo.psbscustomer.network.model.survey.SurveyListResponse;
import com.velvovo.psbscustomer.network.model.survey.submit.SurveySubmitRequest;
import com.velvovo.psbscustomer.network.model.transactoin.CardTransactionLog;
import com.velvovo.psbscustomer.network.model.transactoin.TransactionsResponse;
import com.velvovo.psbscustomer.network.model.travelhistory.CustomerTravelDetail;
import com.velvovo.psbscustomer.network.model.travelhistory.TravelHistoryResponse;
import com.velvovo.psbscustomer.network.model.tutorials.Tutorial;
import com.velvovo.psbscustomer.network.model.tutorials.TutorialsListResponse;
import com.velvovo.psbscustomer.network.model.user.LoginRequest;
import com.velvovo.psbscustomer.network.model.user.LoginResponse;
import com.velvovo.psbscustomer.network.model.user.Passenger;
import com.velvovo.psbscustomer.network.model.user.complaint.ComplaintResponse;
import com.velvovo.psbscustomer.network.model.user.complaint.thread.ThreadResponse;
import com.velvovo.psbscustomer.network.model.user.resetpassword.ForgetPassword;
import com.velvovo.psbscustomer.network.model.user.signup.SignUpRequest;
import com.velvovo.psbscustomer.network.model.user.signup.SignUpResponse;
import com.velvovo.psbscustomer.network.model.user.verify.VerifyOtpRequest;
import com.velvovo.psbscustomer.network.model.user.verifyphone.PhoneVerificationForgetModel;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class TransitServer {

    static final Gson GSON = new Gson();
    static final Random RANDOM = new Random();
    static final double FARE_PER_KM = 10;

    // Seed records. Field names are the JSON keys, so the models read them through as().
    static class User { Integer id; String fullname, phone, email, password, phone_verified_at; }
    static class CardRec { String card_no, pin, rf_id; Double balance; Integer user_id; }
    static class RouteRec { CompleteRoutes complete; List<FairingUpRoute> up, down; }
    static class VehicleRec { Integer vehicle_id, route_id, vacantseats; String vehicle_no, bearing, starttime; double latitude, longitude; }
    static class ComplaintRec { Integer id, passenger_id, parent_id; String typeid, subject, details, message_type, created_at; }

    /** One raised hand: the request, the vehicle found for it, and how it was lowered. */
    public static class Hand {
        public RaiseHandRequest request;
        public Integer vehicleId;
        public boolean active = true;
        public String reason;
    }

    static class State {
        List<User> users;
        List<CardRec> cards;
        List<RouteRec> routes;
        List<VehicleRec> vehicles;
        List<CustomerTravelDetail> trips;
        List<JsonObject> transactions, alerts; // model records plus "card_no" / "user_id"
        List<ComplaintRec> complaints;
        List<RatingType> rating_types;
        List<Survey> survey;
        List<Tutorial> tutorials;
        Map<String, String> otps = new HashMap<>();
        List<Hand> hands = new ArrayList<>();
        List<ViolationRequest> violations = new ArrayList<>();
        List<InitiateRechargeRequest> recharges = new ArrayList<>();
        List<SurveySubmitRequest> surveyAnswers = new ArrayList<>();
        List<JsonObject> pickNDrops = new ArrayList<>();
        List<BookingRequest> bookings = new ArrayList<>();
        List<String> uris = new ArrayList<>(); // every request's path and query, in order
        int nextId = 1000;
    }

    static State s;

    private final HttpServer http;

    private TransitServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on the port (0 picks a free one) with fresh state from the seed. */
    public static TransitServer start(int port) throws IOException {
        try (Reader reader = new InputStreamReader(TransitServer.class.getResourceAsStream("/transit-seed.json"),
                StandardCharsets.UTF_8)) {
            synchronized (TransitServer.class) {
                s = GSON.fromJson(reader, State.class);
            }
        }
        return new TransitServer(port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Transit server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    // Stored state for tests, where the app has no endpoint to read it back.

    public static synchronized String lastOtp(String userId) { return s.otps.get(userId); }

    public static synchronized List<String> uris() { return new ArrayList<>(s.uris); }

    public static synchronized Hand lastHand(String userId) {
        Hand last = null;
        for (Hand h : s.hands) if (Objects.equals(h.request.getUserId(), userId)) last = h;
        return last;
    }

    public static synchronized List<ViolationRequest> violations() { return new ArrayList<>(s.violations); }

    public static synchronized List<InitiateRechargeRequest> pendingRecharges() { return new ArrayList<>(s.recharges); }

    public static synchronized List<SurveySubmitRequest> surveyAnswers() { return new ArrayList<>(s.surveyAnswers); }

    public static synchronized List<JsonObject> pickNDrops() { return new ArrayList<>(s.pickNDrops); }

    public static synchronized List<BookingRequest> bookings() { return new ArrayList<>(s.bookings); }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object reply;
        try {
            Req r = new Req(ex);
            String token = ex.getRequestHeaders().getFirst("api-token");
            if (token == null || token.isEmpty()) {
                status = 401;
                reply = withMessage(success(0), "Missing api-token header.");
            } else {
                synchronized (TransitServer.class) {
                    s.uris.add(ex.getRequestURI().toString());
                    reply = handle(r);
                }
                if (reply == null) {
                    status = 404;
                    reply = withMessage(success(0), "No such endpoint.");
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = withMessage(success(0), e.toString());
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    static Object handle(Req r) {
        if (r.is("POST", "passengersapi")) return signUp(r.json(SignUpRequest.class));
        if (r.is("POST", "passengersapi/login")) return login(r.json(LoginRequest.class));
        if (r.is("GET", "passengersapi/*/genrateotp")) return generateOtp(r.arg[0]);
        if (r.is("POST", "passengersapi/verifyotp")) return verifyOtp(r.json(VerifyOtpRequest.class));
        if (r.is("POST", "passengersapi/forgotten")) return forgotten(r.form().get("phone"));
        if (r.is("POST", "passengersapi/*/forgottenpassword")) return newPassword(r.arg[0], r.form().get("password"));
        if (r.is("GET", "completeroutesapi/*")) return stops(r.arg[0]);
        if (r.is("GET", "routedetailapi")) return schedule();
        if (r.is("GET", "counterlocationvehicleapi/*/*/*/*/*/getneareststop")) return nearestStop(r.arg);
        if (r.is("POST", "raisehandapi")) return raiseHand(r.json(RaiseHandRequest.class));
        if (r.is("GET", "counterlocationvehicleapi/*/0/0/vehicle/currentlocation")) return vehicleLocation(r.arg[0]);
        if (r.is("POST", "lowerhandapi")) return lowerHand(r.json(LowerHandRequest.class));
        if (r.is("POST", "violationsapi")) {
            s.violations.add(r.json(ViolationRequest.class));
            return withMessage(success(1), "Violation recorded.");
        }
        if (r.is("GET", "cardapi/*/cardlist")) return myCards(r.arg[0]);
        if (r.is("POST", "passengersapi/*/addmultiplecard")) return linkCard(r.arg[0], r.form());
        if (r.is("POST", "cardtransactionlogsapi/balance")) return balance(r.form().get("card_number"), r.form().get("pin"));
        if (r.is("POST", "cardtransactionlogsapi/initiaterecharge")) return recharge(r.json(InitiateRechargeRequest.class));
        if (r.is("GET", "cardtransactionlogsapi/*")) return transactions(r.arg[0]);
        if (r.is("GET", "passengerstraveldetailapi/*")) return travelHistory(r.arg[0]);
        if (r.is("GET", "notificationalertsapi/*/Passengers/notificationdetails")) return alerts(r.arg[0]);
        if (r.is("GET", "ratingtypeapi")) {
            RatingTypeResponse reply = new RatingTypeResponse();
            reply.getData().setRatingTypes(s.rating_types);
            return reply;
        }
        if (r.is("POST", "ratingapi")) return rate(r.json(new TypeToken<List<RateRideRequest>>() {}.getType()));
        if (r.is("GET", "surveyapi")) {
            SurveyListResponse reply = new SurveyListResponse();
            reply.getData().setSurvey(s.survey);
            return reply;
        }
        if (r.is("POST", "surveyratingapi")) {
            s.surveyAnswers.addAll(r.<List<SurveySubmitRequest>>json(new TypeToken<List<SurveySubmitRequest>>() {}.getType()));
            return withMessage(new SubmitRatingResponse(), "Survey submitted.");
        }
        if (r.is("GET", "tutorialapi")) {
            TutorialsListResponse reply = new TutorialsListResponse();
            reply.getData().setTutorial(s.tutorials);
            return reply;
        }
        if (r.is("POST", "complaintapi")) {
            return complain(r.isForm() ? r.form() : r.json(new TypeToken<Map<String, String>>() {}.getType()));
        }
        if (r.is("GET", "complaintapi/*")) return threadById(r.arg[0]);
        if (r.is("GET", "complaintapi/*/complainttype")) return thread(c -> Objects.equals(c.typeid, r.arg[0]));
        if (r.is("GET", "complaintapi/*/feedback")) return feedbacks(r.arg[0]);
        if (r.is("POST", "passengerpickanddropapi")) return addPickNDrop(r.json(PickNDropRequest.class));
        if (r.is("PUT", "passengerpickanddropapi/*")) {
            return updatePickNDrop(r.arg[0], r.json(new TypeToken<Map<String, String>>() {}.getType()));
        }
        if (r.is("POST", "bookingapi")) {
            s.bookings.add(r.json(BookingRequest.class));
            return withMessage(success(1), "Booking request submitted.");
        }
        return null;
    }

    // Passengers

    static Object signUp(SignUpRequest q) {
        SignUpResponse reply = new SignUpResponse();
        if (first(s.users, u -> Objects.equals(u.phone, q.getPhone())) != null) {
            reply.setSuccess(0);
            return withMessage(reply, "This phone number is already registered.");
        }
        User u = new User();
        u.id = s.nextId++;
        u.fullname = q.getFullname();
        u.phone = q.getPhone();
        u.password = q.getPassword();
        s.users.add(u);
        reply.setSuccess(1);
        reply.setData(passengerData(u));
        return reply;
    }

    static Object login(LoginRequest q) {
        User u = first(s.users, x -> Objects.equals(x.phone, q.getPhone()) && Objects.equals(x.password, q.getPassword()));
        LoginResponse reply = new LoginResponse();
        if (u == null) {
            reply.setSuccess(0);
            return withMessage(reply, "Invalid phone or password.");
        }
        reply.setSuccess(1);
        reply.setData(passengerData(u));
        return reply;
    }

    static Object generateOtp(String userId) {
        User u = first(s.users, x -> String.valueOf(x.id).equals(userId));
        if (u == null) return withMessage(success(0), "Unknown passenger.");
        String otp = String.format("%04d", RANDOM.nextInt(10000));
        s.otps.put(userId, otp);
        System.out.println("SMS to " + u.phone + ": your verification code is " + otp);
        return success(1);
    }

    static Object verifyOtp(VerifyOtpRequest q) {
        User u = first(s.users, x -> String.valueOf(x.id).equals(q.getId()));
        if (u == null || q.getOtp() == null || !q.getOtp().equals(s.otps.get(q.getId()))) {
            return withMessage(success(0), "Invalid OTP.");
        }
        u.phone_verified_at = now();
        return success(1);
    }

    static Object forgotten(String phone) {
        User u = first(s.users, x -> Objects.equals(x.phone, phone));
        PhoneVerificationForgetModel reply = new PhoneVerificationForgetModel();
        if (u == null) {
            reply.setSuccess("0");
            return withMessage(reply, "This phone number is not registered.");
        }
        reply.setSuccess("1");
        reply.setData(passengerData(u));
        return reply;
    }

    static Object newPassword(String userId, String password) {
        User u = first(s.users, x -> String.valueOf(x.id).equals(userId));
        ForgetPassword reply = new ForgetPassword();
        if (u == null || password == null || password.isEmpty()) {
            reply.setSuccess(0);
            return withMessage(reply, "Unable to reset password.");
        }
        u.password = password;
        com.velvovo.psbscustomer.network.model.user.resetpassword.Data data =
                new com.velvovo.psbscustomer.network.model.user.resetpassword.Data();
        data.setPassenger(u.id);
        data.setPassengerFullName(u.fullname);
        data.setPassengerPhone(u.phone);
        data.setPassengerEmail(u.email);
        reply.setSuccess(1);
        reply.setData(data);
        return reply;
    }

    static com.velvovo.psbscustomer.network.model.user.Data passengerData(User u) {
        com.velvovo.psbscustomer.network.model.user.Data data = new com.velvovo.psbscustomer.network.model.user.Data();
        data.setPassenger(as(u, Passenger.class));
        return data;
    }

    // Routes and vehicles. Each direction's stop list serves as both its passenger and fairing stops.

    static Object stops(String routeId) {
        RouteStopModel reply = new RouteStopModel();
        RouteRec route = first(s.routes, x -> String.valueOf(x.complete.getId()).equals(routeId));
        if (route == null) {
            reply.setData(new com.velvovo.psbscustomer.network.model.stops.Data());
            return reply;
        }
        com.velvovo.psbscustomer.network.model.stops.Data data = new com.velvovo.psbscustomer.network.model.stops.Data(
                as(route.up, PassengerUpRoute.class), as(route.down, PassengerUpRoute.class), route.up, route.down);
        data.setCompleteRoutes(route.complete);
        reply.setData(data);
        return reply;
    }

    /** The route that has this direction (fairing up or down route id). */
    static RouteRec routeOf(int directionId) {
        return first(s.routes, x -> x.complete.getFairingUpRouteId() == directionId
                || x.complete.getFairingDownRouteId() == directionId);
    }

    static Object schedule() {
        List<BusesSchedule> list = new ArrayList<>();
        for (VehicleRec v : s.vehicles) {
            BusesSchedule b = as(v, BusesSchedule.class);
            RouteRec route = routeOf(v.route_id);
            b.setRouteName(route != null && v.route_id.equals(route.complete.getFairingUpRouteId()) ? "UP Route" : "DOWN Route");
            list.add(b);
        }
        BusScheduleResponse reply = new BusScheduleResponse();
        reply.getData().setBusesSchedule(list);
        return reply;
    }

    /** Vehicles on that direction within its route's bus radius of the point, nearest first. */
    static List<VehicleRec> vehiclesNear(int directionId, double lat, double lng) {
        RouteRec route = routeOf(directionId);
        if (route == null) return new ArrayList<>();
        return s.vehicles.stream()
                .filter(v -> v.route_id == directionId && km(lat, lng, v.latitude, v.longitude) <= route.complete.getBusRadius())
                .sorted(Comparator.comparingDouble(v -> km(lat, lng, v.latitude, v.longitude)))
                .collect(Collectors.toList());
    }

    // Path: current latitude, longitude, stop latitude, longitude, direction route id.
    static Object nearestStop(String[] a) {
        double lat = Double.parseDouble(a[0]), lng = Double.parseDouble(a[1]);
        double stopLat = Double.parseDouble(a[2]), stopLng = Double.parseDouble(a[3]);
        int directionId = toInt(a[4], -1);
        com.velvovo.psbscustomer.network.model.buses.Data data = new com.velvovo.psbscustomer.network.model.buses.Data();
        data.setCurrentLocationOfVehicle(new ArrayList<>());
        RouteRec route = routeOf(directionId);
        if (route != null) {
            List<FairingUpRoute> stops = route.complete.getFairingUpRouteId() == directionId ? route.up : route.down;
            FairingUpRoute stop = stops.stream().min(Comparator.comparingDouble(x -> km(stopLat, stopLng,
                    Double.parseDouble(x.getLatitude()), Double.parseDouble(x.getLongitude())))).get();
            data.setNearestStopName(stop.getName());
            data.setNearestStopLatitude(stop.getLatitude());
            data.setNearestStopLongitude(stop.getLongitude());
            data.setNearestStopDistance(kmText(km(lat, lng, Double.parseDouble(stop.getLatitude()), Double.parseDouble(stop.getLongitude()))));
            for (VehicleRec v : vehiclesNear(directionId, stopLat, stopLng)) {
                CurrentLocationOfVehicle c = as(v, CurrentLocationOfVehicle.class);
                c.setVehicle(v.vehicle_no);
                c.setDistance(kmText(km(stopLat, stopLng, v.latitude, v.longitude)));
                data.getCurrentLocationOfVehicle().add(c);
            }
        }
        NearbyBussesResponse reply = new NearbyBussesResponse();
        reply.setData(data);
        return reply;
    }

    /** Records the hand (one open hand per user) and answers with the nearest vehicle, if any. */
    static Object raiseHand(RaiseHandRequest q) {
        Hand h = lastHand(q.getUserId());
        if (h == null || !h.active) {
            h = new Hand();
            s.hands.add(h);
        }
        h.request = q;
        double lat = Double.parseDouble(q.getLatitude()), lng = Double.parseDouble(q.getLongitude());
        com.velvovo.psbscustomer.network.model.raisehand.raise.Data data = new com.velvovo.psbscustomer.network.model.raisehand.raise.Data();
        data.setVehicle(new ArrayList<>());
        for (VehicleRec v : vehiclesNear(toInt(q.getRouteId(), -1), lat, lng)) {
            h.vehicleId = v.vehicle_id;
            Vehicle vehicle = as(v, Vehicle.class);
            vehicle.setDistance(km(lat, lng, v.latitude, v.longitude) * 1000);
            data.getVehicle().add(vehicle);
            break;
        }
        RaiseHandResponse reply = new RaiseHandResponse();
        reply.setData(data);
        return reply;
    }

    static Object vehicleLocation(String vehicleId) {
        com.velvovo.psbscustomer.network.model.raisehand.buslocation.Data data =
                new com.velvovo.psbscustomer.network.model.raisehand.buslocation.Data();
        data.setVehicleCurrentLocation(s.vehicles.stream().filter(v -> String.valueOf(v.vehicle_id).equals(vehicleId))
                .map(v -> as(v, VehicleCurrentLocation.class)).collect(Collectors.toList()));
        BusLocationResponse reply = new BusLocationResponse();
        reply.setData(data);
        return reply;
    }

    static Object lowerHand(LowerHandRequest q) {
        Hand h = lastHand(q.getUserId());
        LowerHandResponse reply = new LowerHandResponse();
        if (h == null || !h.active) {
            reply.setSuccess(0);
            return withMessage(reply, "No raised hand to lower.");
        }
        h.active = false;
        h.reason = q.getReason();
        com.velvovo.psbscustomer.network.model.raisehand.lower.Data data = new com.velvovo.psbscustomer.network.model.raisehand.lower.Data();
        data.setLowerhand(new Lowerhand());
        reply.setSuccess(1);
        reply.setData(data);
        return reply;
    }

    // Cards

    static Object myCards(String userId) {
        com.velvovo.psbscustomer.network.model.cards.mycards.Data data = new com.velvovo.psbscustomer.network.model.cards.mycards.Data();
        data.setCards(s.cards.stream().filter(c -> c.user_id != null && String.valueOf(c.user_id).equals(userId))
                .map(c -> as(c, Card.class)).collect(Collectors.toList()));
        MyCardsResponse reply = new MyCardsResponse();
        reply.setData(data);
        return reply;
    }

    static Object linkCard(String userId, Map<String, String> form) {
        CardRec c = first(s.cards, x -> x.card_no.equals(form.get("card_number")));
        AddCardModel reply = new AddCardModel();
        if (c == null || !c.pin.equals(form.get("pin"))) {
            reply.setSuccess("0");
            reply.setMessage("Invalid card number or PIN.");
        } else if (c.user_id != null) {
            reply.setSuccess("0");
            reply.setMessage("This card is already linked with an account.");
        } else {
            c.user_id = toInt(userId, -1);
            reply.setSuccess("1");
            reply.setMessage("Card linked.");
        }
        return reply;
    }

    static Object balance(String cardNo, String pin) {
        CardRec c = first(s.cards, x -> x.card_no.equals(cardNo) && x.pin.equals(pin));
        CardBalanceResponse reply = new CardBalanceResponse();
        if (c == null) {
            reply.setSuccess(0);
            return withMessage(reply, "Invalid card number or PIN.");
        }
        com.velvovo.psbscustomer.network.model.cards.Data data = new com.velvovo.psbscustomer.network.model.cards.Data();
        data.setBalance(c.balance);
        reply.setSuccess(1);
        reply.setData(data);
        return reply;
    }

    static Object recharge(InitiateRechargeRequest q) {
        if (first(s.cards, x -> x.rf_id.equals(q.getRfId())) == null) return withMessage(success(0), "Unknown card.");
        s.recharges.add(q);
        return withMessage(success(1), "Recharge request is pending the captain's confirmation.");
    }

    static Object transactions(String cardNo) {
        com.velvovo.psbscustomer.network.model.transactoin.Data data = new com.velvovo.psbscustomer.network.model.transactoin.Data();
        data.setCardTransactionLogs(s.transactions.stream().filter(t -> t.get("card_no").getAsString().equals(cardNo))
                .map(t -> as(t, CardTransactionLog.class)).collect(Collectors.toList()));
        TransactionsResponse reply = new TransactionsResponse();
        reply.setData(data);
        return reply;
    }

    static Object travelHistory(String cardNo) {
        CardRec c = first(s.cards, x -> x.card_no.equals(cardNo));
        List<CustomerTravelDetail> trips = s.trips.stream()
                .filter(t -> c != null && c.rf_id.equals(t.getRfId())).collect(Collectors.toList());
        TravelHistoryResponse reply = new TravelHistoryResponse();
        reply.setData(new com.velvovo.psbscustomer.network.model.travelhistory.Data(trips));
        return reply;
    }

    static Object alerts(String userId) {
        AlertModel reply = new AlertModel();
        reply.setData(new com.velvovo.psbscustomer.network.model.notification.Data(s.alerts.stream()
                .filter(a -> a.get("user_id").getAsString().equals(userId))
                .map(a -> as(a, NotificationAlert.class)).collect(Collectors.toList())));
        return reply;
    }

    static Object rate(List<RateRideRequest> ratings) {
        for (RateRideRequest q : ratings) {
            for (CustomerTravelDetail t : s.trips) if (String.valueOf(t.getId()).equals(q.getTripId())) t.setRated(true);
        }
        return withMessage(new SubmitRatingResponse(), "Rating submitted.");
    }

    // Complaints and feedback: a parent has parent_id 0, its replies carry its id.

    static Object complain(Map<String, String> f) {
        if (String.valueOf(f.get("subject")).isBlank() || String.valueOf(f.get("details")).isBlank()) {
            return withMessage(success(0), "Subject and details are required.");
        }
        ComplaintRec c = new ComplaintRec();
        c.id = s.nextId++;
        c.typeid = f.get("typeid");
        c.passenger_id = toInt(f.get("passenger_id"), -1);
        c.parent_id = toInt(f.get("parent_id"), 0);
        c.subject = f.get("subject");
        c.details = f.get("details");
        c.message_type = f.getOrDefault("message_type", "complaint");
        c.created_at = now();
        s.complaints.add(c);
        ComplaintResponse reply = new ComplaintResponse();
        reply.setSuccess(1);
        reply.setMessage("Complaint registered.");
        return reply;
    }

    static Object threadById(String id) {
        int parentId = toInt(id, -1);
        if (s.complaints.stream().noneMatch(c -> c.id == parentId)) {
            ThreadResponse reply = new ThreadResponse();
            reply.setSuccess(0);
            reply.setMessage("Complaint not found.");
            return reply;
        }
        return thread(c -> c.id == parentId || c.parent_id == parentId);
    }

    static ThreadResponse thread(Predicate<ComplaintRec> p) {
        ThreadResponse reply = new ThreadResponse();
        reply.setSuccess(1);
        reply.getData().setComplaint(as(s.complaints.stream().filter(p).collect(Collectors.toList()),
                com.velvovo.psbscustomer.network.model.user.complaint.thread.Complaint.class));
        return reply;
    }

    static Object feedbacks(String userId) {
        com.velvovo.psbscustomer.network.model.feedback.list.Data data = new com.velvovo.psbscustomer.network.model.feedback.list.Data();
        data.setComplaint(as(s.complaints.stream().filter(c -> String.valueOf(c.passenger_id).equals(userId)
                        && c.parent_id == 0 && "feedback".equals(c.message_type)).collect(Collectors.toList()),
                com.velvovo.psbscustomer.network.model.feedback.list.Complaint.class));
        Response reply = new Response();
        reply.setData(data);
        return reply;
    }

    // Pick N' Drop: monthly fare for a return trip each working day, about 52 / 12 weeks a month.

    static Object addPickNDrop(PickNDropRequest q) {
        double km;
        try {
            km = km(Double.parseDouble(q.getPickupLatitude()), Double.parseDouble(q.getPickupLongitude()),
                    Double.parseDouble(q.getDropoffLatitude()), Double.parseDouble(q.getDropoffLongitude()));
        } catch (NullPointerException | NumberFormatException e) {
            PickNDropResponse reply = new PickNDropResponse();
            reply.setSuccess(0);
            reply.setMessage("Invalid pickup or drop-off location.");
            return reply;
        }
        JsonObject rec = GSON.toJsonTree(q).getAsJsonObject();
        rec.addProperty("id", s.nextId++);
        rec.addProperty("fare_for_pickup_point_and_drop_service",
                Math.round(km * 2 * toInt(q.getWorkingDaysPerWeek(), 0) * 52 / 12 * FARE_PER_KM));
        s.pickNDrops.add(rec);
        return pickNDropReply(rec);
    }

    static Object updatePickNDrop(String id, Map<String, String> fields) {
        JsonObject rec = first(s.pickNDrops, x -> x.get("id").getAsString().equals(id));
        if (rec == null) {
            PickNDropResponse reply = new PickNDropResponse();
            reply.setSuccess(0);
            reply.setMessage("No Pick N' Drop request " + id + ".");
            return reply;
        }
        fields.forEach(rec::addProperty);
        return pickNDropReply(rec);
    }

    static PickNDropResponse pickNDropReply(JsonObject rec) {
        com.velvovo.psbscustomer.network.model.pickndrop.Data data = new com.velvovo.psbscustomer.network.model.pickndrop.Data();
        data.setPassengerPickAndDropServiceDetails(as(rec, PassengerPickAndDropServiceDetails.class));
        PickNDropResponse reply = new PickNDropResponse();
        reply.setSuccess(1);
        reply.setMessage("Pick N' Drop request saved.");
        reply.setData(data);
        return reply;
    }

    // Helpers

    static <T> T first(List<T> list, Predicate<T> p) {
        return list.stream().filter(p).findFirst().orElse(null);
    }

    /** Converts a record to a model class through its JSON, so only keys the model has are kept. */
    static <T> T as(Object src, Class<T> cls) {
        return GSON.fromJson(GSON.toJsonTree(src), cls);
    }

    static <T> List<T> as(List<?> src, Class<T> cls) {
        return src.stream().map(x -> as(x, cls)).collect(Collectors.toList());
    }

    static GenericResponse success(int value) {
        GenericResponse reply = new GenericResponse();
        reply.setSuccess(value);
        return reply;
    }

    /** The model's JSON with a "message" added, for models that have no message member. */
    static JsonObject withMessage(Object model, String message) {
        JsonObject o = GSON.toJsonTree(model).getAsJsonObject();
        o.addProperty("message", message);
        return o;
    }

    static int toInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String now() {
        // The app reads times as GMT+5.
        return LocalDateTime.now(ZoneId.of("GMT+05:00")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** Great-circle (haversine) distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    static String kmText(double km) {
        return String.format(Locale.US, "%.1f KM", km);
    }

    /** A request: method, path segments after public/api/, body; is() matches and fills arg. */
    static class Req {
        final String method, body, contentType;
        final String[] path;
        String[] arg;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String raw = ex.getRequestURI().getRawPath();
            String[] parts = raw.startsWith("/public/api/") ? raw.substring("/public/api/".length()).split("/") : new String[0];
            path = new String[parts.length];
            for (int i = 0; i < parts.length; i++) path[i] = decode(parts[i]);
        }

        boolean is(String m, String pattern) {
            String[] p = pattern.split("/");
            if (!method.equals(m) || p.length != path.length) return false;
            List<String> args = new ArrayList<>();
            for (int i = 0; i < p.length; i++) {
                if (p[i].equals("*")) args.add(path[i]);
                else if (!p[i].equals(path[i])) return false;
            }
            arg = args.toArray(new String[0]);
            return true;
        }

        <T> T json(Type type) {
            return GSON.fromJson(body, type);
        }

        boolean isForm() {
            return contentType.startsWith("application/x-www-form-urlencoded");
        }

        Map<String, String> form() {
            Map<String, String> fields = new HashMap<>();
            for (String pair : body.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) fields.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
            }
            return fields;
        }

        static String decode(String text) {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        }
    }
}
