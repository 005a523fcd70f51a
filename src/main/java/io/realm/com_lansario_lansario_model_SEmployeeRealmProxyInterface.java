/*
 * Declares realmGet$ and realmSet$ pairs for an employee record: name parts, numeric id, contact
 * details, a postal address split over several text fields, and a numeric status.
 */
package io.realm;

public interface com_lansario_lansario_model_SEmployeeRealmProxyInterface {

    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    /**
     * id and status are primitive ints and cannot be null, unlike every String field here, which
     * can be.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    /**
     * The address is spread over addressFirst, addressSecond, zip, city and country, so a full
     * address needs all five.
     */
    public String realmGet$addressFirst();
    public void realmSet$addressFirst(String value);
    public String realmGet$addressSecond();
    public void realmSet$addressSecond(String value);
    public String realmGet$zip();
    public void realmSet$zip(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
}
