// Stand-in for the androidx.databinding.DataBinderMapperImpl the data-binding compiler generates per app:
// the mapper DataBindingUtil uses, made of the app's own mapper (and its dependencies).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valvodex.tcghub_pokemon.DataBinderMapperImpl());
    }
}
