/*
 * Room query that loads a payment method's id and type by payment_method__id, giving a
 * PaymentMethod or null.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zalvebex.declaree.pojo.PaymentMethod;

@Dao
public interface PaymentMethodDao {

    @Query("SELECT payment_method__id, payment_method_type FROM payment_method WHERE payment_method__id = :id")
    PaymentMethod getPaymentMethodById(long id);
}
