/*
 * Implements the drawn quincy bow: use starts the draw, and letting go turns the draw time into
 * power, then spawns an energy arrow, spends spirit energy and raises two stats. Damage, caps and
 * cost are fields that subclasses change in their constructors.
 */
package elronor.bleach_kd.items.quincy;

import elronor.bleach_kd.capabilities.BleachPlayerCapabilities;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.capabilities.IBleachPlayerCap;
import elronor.bleach_kd.entities.projectiles.EntityEnergyArrow;
import elronor.bleach_kd.events.BleachSounds;
import elronor.bleach_kd.items.ItemBase;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;

/**
 * A summoned quincy bow, drawn like a bow: its release fires one energy arrow paid with spirit energy.
 */
public class ItemQuincyBow extends ItemBase {
	/**
	 * Recorded on each arrow as its source bow; defaults to this item.
	 */
	private Item bowReference = this;
	private double bowDamage = 4D;
	/**
	 * A stat only gains experience while it is below its cap.
	 */
	private int manipCap = 50, rangedCap = 50, spiritCost = 2;
	// Seele Schneider weapons are not drawn like bows
	protected boolean isSeele;

	public ItemQuincyBow(Item.Properties props) {
		super(props.func_200917_a(1));
	}

	public void setBowReference(Item bow) { bowReference = bow; }
	public Item getBowReference() { return bowReference; }
	public void setBowDamage(double damage) { bowDamage = damage; }
	public double getBowDamage() { return bowDamage; }
	public void setManipCap(int cap) { manipCap = cap; }
	public int getManipCap() { return manipCap; }
	public void setRangedCap(int cap) { rangedCap = cap; }
	public int getRangedCap() { return rangedCap; }
	public void setSpiritCost(int cost) { spiritCost = cost; }
	public int getSpiritCost() { return spiritCost; }
	public boolean getIsSeele() { return isSeele; }

	@Override
	public int func_77626_a(ItemStack stack) {
		// A very long use time, so the draw never ends on its own; the held time is taken back out
		// of it on release.
		return 72000;
	}

	@Override
	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.BOW;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		player.func_184598_c(hand);
		return ActionResult.func_226249_b_(player.func_184586_b(hand));
	}

	// The plain shot: power grows with the draw as a vanilla bow's (full after 20 ticks); under 0.1, or without the
	// spirit cost in energy, nothing is fired
	@Override
	public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {
		if (!(entity instanceof PlayerEntity)) return;
		PlayerEntity player = (PlayerEntity) entity;
		IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());
		// Charge is ticks held: 72000 minus the time left.
		ArrowLooseEvent event = new ArrowLooseEvent(player, stack, world, func_77626_a(stack) - timeLeft, true);
		// A cancelled event stops everything, the sound included.
		if (MinecraftForge.EVENT_BUS.post(event)) return;
		float power = event.getCharge() / 20.0F;
		// E.g. 10 ticks: 0.5 becomes (0.25 + 1) / 3 ≈ 0.42; 20 or more ticks reach 1.0.
		power = Math.min(1.0F, (power * power + power * 2) / 3);
		// Returning here also skips the sound.
		if (power < 0.1F || props.getSpiritEnergy() < spiritCost) return;
		// Arrow, cost and experience are server only; the sound below runs on both sides.
		if (!world.func_201670_d()) {
			EntityEnergyArrow arrow = new EntityEnergyArrow(world, player);
			// Damage scales with power, e.g. 4 at 0.42 is about 1.7; speed is power times 3, with
			// inaccuracy 1.
			arrow.setInitialDamage(bowDamage * power).setBow(bowReference).func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, power * 3.0F, 1.0F);
			// Only a full draw makes the arrow critical.
			if (power == 1.0F) arrow.func_70243_d(true);
			world.func_217376_c(arrow);
			props.consumeSpiritEnergy(spiritCost, player);
			if (props.getBleachStat(5) < rangedCap) props.addStatExp(5, 2);
			if (props.getBleachStat(8) < manipCap) props.addStatExp(8, 1);
		}
		world.func_184133_a(null, player.func_233580_cy_(), BleachSounds.bowfire, player.func_184176_by(), 0.4F, 1.0F);
	}
}
