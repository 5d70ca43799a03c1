package mqj.com.amap;

/*****
 * 此文件中需要添加项目工程中所使用的资源名称
 *****/
public final class R {
    private R() {

    }

    //图片集合
    public static final class drawable {
        private drawable() {
        }
        public static final int map_ic_current_position = 2131230995;
    }

}
