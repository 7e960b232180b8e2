package com.example.labs_packages.activity;

import com.example.labs_packages.model.Claim;
import com.example.labs_packages.model.Invoice;
import com.example.labs_packages.model.RequestDetail;

import java.util.List;

/**
 * Mutable holder with public fields. Reference fields start null and both flags start false until
 * assigned.
 */
public class OrderRequestData {

    public String title;
    public String subtitle;
    public RequestDetail requestDetail;
    public List<Invoice> pendingInvoices;
    public List<Invoice> invoices;
    public List<Claim> claims;
    public boolean isPaid;
    public boolean isSelected;
    public String message;

    public OrderRequestData() {
    }
}
