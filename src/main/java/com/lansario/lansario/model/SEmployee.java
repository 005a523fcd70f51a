package com.lansario.lansario.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * SEmployee is object used when parsing and saving data of an employee
 */
public class SEmployee extends RealmObject {


    /**
     * Unique ID of employee
     */
    @PrimaryKey
    private int id;

    /**
     * Status of employee
     */
    private int status;

    /**
     * First name of employee
     */
    @SerializedName("firstname")
    private String firstName;

    /**
     * Last name of employee
     */
    @SerializedName("lastname")
    private String lastName;

    /**
     * Email address of employee
     */
    private String email;

    /**
     * Mobile number of employee
     */
    private String mobile;

    /**
     * First address of employee
     */
    @SerializedName("address_first")
    private String addressFirst;


    /**
     * Second address of employee
     */
    @SerializedName("address_second")
    private String addressSecond;


    /**
     * Employee's ZIP code
     */
    private String zip;

    /**
     * Employee's city of residence
     */
    private String city;

    /**
     * Employee's country of residence
     */
    private String country;

    /**
     * Employee's password, not stored in the database
     */
    @Ignore
    private String password;

    /**
     * Realm and Gson both need this public no-argument constructor; fields stay at their Java
     * defaults until set.
     */
    public SEmployee()
    {
    }

    /**
     * The id is the primary key, so saving an employee with the same id replaces the stored
     * record.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddressFirst() {
        return addressFirst;
    }

    public void setAddressFirst(String addressFirst) {
        this.addressFirst = addressFirst;
    }

    public String getAddressSecond() {
        return addressSecond;
    }

    public void setAddressSecond(String addressSecond) {
        this.addressSecond = addressSecond;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Because of the Ignore annotation, the password exists only on this in-memory object. It is
     * lost when the employee is read back from Realm, so a loaded employee returns null here.
     */
    public String getPassword()
    {
        return password;
    }
    /**
     * Setting a password on a managed object does not persist it; keep it on this instance for as
     * long as it is needed.
     */
    public void setPassword(String password)
    {
        this.password = password;
    }
}
