package androidx.room

import app.function.ZeroArgFunction
import com.brivenor.module_mine.repository.MineRepository
import com.caldatro.module_home.repository.HomeRepository
import com.caldatro.module_home.repository.WomanRepository
import app.device.AppRegistry
import dagger.hilt.EntryPoints
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Zero-argument factory whose result is selected by [tag].
class RepositoryInitSupplier(
    val tag: Int
) : ZeroArgFunction {
    /**
     * Tags 2, 10 and 11 return Unit. Any tag other than 0 to 12 falls to the provider lookup.
     */
    // branches no code constructs and that name another version's members are dropped
    override fun invoke(): Any? = when (tag) {
        1 -> MineRepository()
        2 -> Unit
        7 -> HomeRepository()
        8 -> WomanRepository()
        10 -> Unit
        11 -> Unit
        // Returns an unbuilt builder, so the caller must set a base URL before build().
        12 -> Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
        else -> EntryPoints.get(AppRegistry.context, AppRegistry.ProvidersB::class.java) as AppRegistry.ProvidersB
    }
}
