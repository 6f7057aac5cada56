package com.altenix.asstudent.bean;

/**
 * Reply of student/fill_order (CommitOrderAty); price is an integer held as text.
 */
public class EditOrderBean extends ShopBean.GoodsBean {
}
