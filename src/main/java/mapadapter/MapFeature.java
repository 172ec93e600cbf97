package mapadapter;

// 标记接口，无成员
public interface MapFeature {
}
