/*
 * Holds a shop home reply: a points value and a convert text as strings, plus a banner list and a
 * list of goods. BannerBean adds nothing to IndexInfo.BannerBean and only gives the banner list
 * its own type name here. Each GoodsBean keeps id, thumb, name, price and number as strings, so
 * any numeric use of price or number needs parsing by the caller.
 */
package com.altenix.asstudent.bean;

import java.util.List;

/**
 * Reply of student/store_home (ShopFgt): points, banners and one page of goods.
 */
public class ShopBean {
    private String score;
    private String convert_info;
    private List<BannerBean> banner;
    private List<GoodsBean> goods;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getConvert_info() {
        return convert_info;
    }

    public void setConvert_info(String convert_info) {
        this.convert_info = convert_info;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public static class BannerBean extends IndexInfo.BannerBean {
    }

    /**
     * Here thumb is a single string, unlike ShopDetailBean, where thumb is a list of image URLs.
     */
    public static class GoodsBean {
        private String id;
        private String thumb;
        private String name;
        /**
         * Kept as a string, so a value such as a decimal price stays exactly as received, with no
         * rounding.
         */
        private String price;
        private String number;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
