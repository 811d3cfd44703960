/*
 * Holds one user's fields as strings, set once through the constructor and read through getters.
 * Three getters are named apart from their fields: getReferredWith returns userReferCode,
 * getReferralCode returns referCode and getStatus returns blocked.
 */
package com.galbelia.reward.models;

public class User {
    public String name, number, email, device, points, userReferCode, blocked, referCode;

    /**
     * All eight arguments are Strings taken by position, so passing userReferCode and referCode in
     * swapped order still compiles.
     */
    public User(String name, String number, String email, String device, String points,
                String userReferCode, String blocked, String referCode) {
        this.name = name;
        this.number = number;
        this.email = email;
        this.device = device;
        this.points = points;
        this.userReferCode = userReferCode;
        this.blocked = blocked;
        this.referCode = referCode;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getEmail() {
        return email;
    }

    public String getDevice() {
        return device;
    }

    public String getPoints() {
        return points;
    }

    public String getReferredWith() {
        return userReferCode;
    }

    public String getStatus() {
        return blocked;
    }

    public String getReferralCode() {
        return referCode;
    }
}
